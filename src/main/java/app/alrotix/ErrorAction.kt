/*
 * Sends a thrown error to the presenter's error handler, which reports its text through
 * ShowErrorMessageAction.
 */
package app.alrotix

import uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter

class ErrorAction(private val presenter: AlroTixPresenter) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        presenter.errorHandler.handleError(p1, ShowErrorMessageAction(presenter))
    }

}
