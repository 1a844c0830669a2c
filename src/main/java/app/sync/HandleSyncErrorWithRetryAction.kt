/*
 * Passes a Throwable to the presenter's errorHandler, giving it ShowErrorMessageAction as the
 * String callback that displays the message.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleSyncErrorWithRetryAction(
    private val presenter: SynchronisationPresenter
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        presenter.errorHandler.handleError(p1, ShowErrorMessageAction(presenter))
    }
}
