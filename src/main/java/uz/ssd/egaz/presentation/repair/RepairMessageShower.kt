/*
 * Shows a message string through the repair presenter's view showMessage.
 */
package uz.ssd.egaz.presentation.repair

internal class RepairMessageShower(private val presenter: SaleBalloonsRepairPresenter) : (String) -> Unit {

    override fun invoke(message: String) {
        presenter.viewState.showMessage(message)
    }
}
