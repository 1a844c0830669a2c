/*
 * Shows an error message string through the repair presenter's view showMessage.
 */
package uz.ssd.egaz.presentation.repair

internal class RepairErrorMessageShower(private val salePresenter: SaleBalloonsRepairPresenter) : (String) -> Unit {

    override fun invoke(message: String) {
        salePresenter.viewState.showMessage(message)

    }
}
