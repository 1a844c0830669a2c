package uz.ssd.egaz.presentation

import actions.ActionSender
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.LaunchInteractor

/**
 * Holds what the activity needs to choose and open the first screen.
 */
class AppLauncher(val launchInteractor: LaunchInteractor,
                  val prefs: Prefs,
                  val router: ActionSender) {
}
