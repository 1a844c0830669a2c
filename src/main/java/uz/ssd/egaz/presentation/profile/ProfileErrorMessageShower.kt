/*
 * Forwards an error message string to the profile presenter's view, where it is shown through
 * showError.
 */
package uz.ssd.egaz.presentation.profile

internal class ProfileErrorMessageShower(private val profilePresenter: ProfilePresenter) : (String) -> Unit {

    override fun invoke(message: String) {
        profilePresenter.viewState.showError(message)

    }
}
