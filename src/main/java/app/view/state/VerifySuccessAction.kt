package app.view.state

import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.auth.verify.VerifyPresenter

/**
 * The server took the SMS code (ActionClickListener kind 1, success): the number is confirmed and the
 * sign-in flow goes back to its first screen.
 */
class VerifySuccessAction(private val presenter: VerifyPresenter) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        presenter.viewState.showMessage(presenter.resourceManager.getString(R.string.phone_confirmed))
        presenter.router.requestStartScreen()
    }
}
