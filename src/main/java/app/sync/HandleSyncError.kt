/*
 * Error callback: calls showProgress(true) and disables the buttons, then sends the throwable
 * through errorHandler to ShowMessage.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleSyncError(private val presenter: SynchronisationPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.viewState.showProgress(true)
        presenter.viewState.setButtonsEnabled(false)
        presenter.errorHandler.handleError(p1, ShowMessage(presenter))
    }
}
