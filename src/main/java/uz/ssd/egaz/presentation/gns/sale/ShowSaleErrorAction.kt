/*
 * Passes an error handler's message to the sale view's showMessage, with the flag set to true.
 */
package uz.ssd.egaz.presentation.gns.sale

class ShowSaleErrorAction(
    private val presenter: SaleBalloonPresenter
) : (String) -> Unit {

    override fun invoke(message: String) {
        presenter.viewState.showMessage(message, true)
    }
}
