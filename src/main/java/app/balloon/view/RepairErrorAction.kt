/*
 * Hands an error to the presenter's handler with a callback that shows the message; the loading
 * state is left as it is.
 */
package app.balloon.view

import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter

class RepairErrorAction(
    private val presenter: SaleBalloonsRepairPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.errorHandler.handleError(error) {
            presenter.viewState.showMessage(it)
        }
    }
}
