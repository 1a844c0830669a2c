/*
 * Reports whether prefs held an account when this instance was built.
 */
package uz.ssd.egaz.model.interactor

import uz.ssd.egaz.model.data.storage.Prefs

class LaunchInteractor(prefs: Prefs) {
    val hasAccount: Boolean = prefs.account != null

    val isAuthorized: Boolean get() = hasAccount
}
