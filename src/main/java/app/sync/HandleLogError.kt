/*
 * Error callback that sends the throwable through errorHandler, which shows the resulting text
 * with ShowLogMessage.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleLogError(private val presenter: SynchronisationPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.errorHandler.handleError(p1, ShowLogMessage(presenter))
    }
}
