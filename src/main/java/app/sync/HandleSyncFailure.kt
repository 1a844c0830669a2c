/*
 * On failure, still calls loadGnsBalloons with the captured date, then shows the error text
 * through ShowTextMessage, so the error does not prevent that call.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleSyncFailure(
        private val date: String,
        private val presenter: SynchronisationPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        SynchronisationPresenter.loadGnsBalloons(presenter, date)
        presenter.errorHandler.handleError(p1, ShowTextMessage(presenter))
    }
}
