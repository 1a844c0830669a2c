/*
 * On a failed send, it first calls onDictionaryLoaded(null), then shows the throwable's text
 * through errorHandler and ShowText.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleSendFailure(private val presenter: SynchronisationPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.onDictionaryLoaded(null)
        presenter.errorHandler.handleError(p1, ShowText(presenter))
    }
}
