/*
 * Forwards each message string to the view's showMessage, a one-time command that is not replayed
 * on reattach.
 */
package password.change

import uz.ssd.egaz.presentation.profile.password.ChangePasswordPresenter

class ShowMessageCallback(private val presenter: ChangePasswordPresenter) : (String) -> Unit {

    override fun invoke(message: String) {
        presenter.viewState.showMessage(message)
    }
}
