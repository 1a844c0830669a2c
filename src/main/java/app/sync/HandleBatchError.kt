/*
 * Error callback for batch uploads: calls showProgress(true), then sends the throwable through
 * errorHandler, which shows its text with ShowErrorText.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleBatchError(private val presenter: SynchronisationPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.viewState.showProgress(true)
        presenter.errorHandler.handleError(p1, ShowErrorText(presenter))
    }
}
