/*
 * Error callback for request-batch uploads: calls showProgress(true) and onDictionaryLoaded(null),
 * then shows the error text through ShowSyncErrorMessage.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleSyncStartError(private val presenter: SynchronisationPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.viewState.showProgress(true)
        presenter.onDictionaryLoaded(null)
        presenter.errorHandler.handleError(p1,ShowSyncErrorMessage(presenter))
    }
}
