/*
 * Shows a message produced by error handling as an error in the profile view.
 */
package app.profile.callbacks

import uz.ssd.egaz.presentation.profile.ProfilePresenter

class ShowMessageAction(
    private val pp: ProfilePresenter
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        pp.viewState.showError( message )
    }

}
