/*
 * Passes a sync Throwable to the presenter's errorHandler, with ShowStatusMessageAction as the
 * String callback for its text.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleSyncErrorAction(
    private val presenter: SynchronisationPresenter
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        presenter.errorHandler.handleError(p1, ShowStatusMessageAction(presenter))
    }
}
