package app.view.state

import uz.ssd.egaz.presentation.auth.verify.VerifyPresenter

/** The server refused the SMS code or could not be reached: its message shows (ActionClickListener kind 1, failure). */
class VerifyErrorAction(private val presenter: VerifyPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.errorHandler.handle(error) { presenter.viewState.showMessage(it) }
    }
}
