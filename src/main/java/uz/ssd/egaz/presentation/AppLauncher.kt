package uz.ssd.egaz.presentation

import actions.ActionSender
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.LaunchInteractor

/**
 * This class only holds its three dependencies and declares no members.
 */
class AppLauncher(private val launchInteractor: LaunchInteractor,
                  private val prefs: Prefs,
                  private val router: ActionSender) {
}
