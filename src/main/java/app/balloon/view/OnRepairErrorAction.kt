/*
 * Handles a failed repair request. It first switches the loading indicator off, then passes the
 * error to the presenter's handler with a callback that shows the message.
 */
package app.balloon.view

import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter

class OnRepairErrorAction(
    private val presenter: SaleBalloonsRepairPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.viewState.showLoading(false)
        presenter.errorHandler.handleError(error) {
            presenter.viewState.showMessage(it)
        }
    }
}
