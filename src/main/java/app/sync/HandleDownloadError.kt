/*
 * Error callback that sends the throwable through errorHandler, which shows the resulting text in
 * the extract-info area with ShowExtractFailure.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleDownloadError(private val presenter: SynchronisationPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.errorHandler.handleError(p1, ShowExtractFailure(presenter))
    }
}
