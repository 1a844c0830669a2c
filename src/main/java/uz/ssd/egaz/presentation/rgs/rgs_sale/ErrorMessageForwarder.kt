/*
 * Wraps the presenter's showError as a plain (String) -> Unit callback for error handlers.
 */
package uz.ssd.egaz.presentation.rgs.rgs_sale

class ErrorMessageForwarder(private val presenter: SaleBalloonsPresenter) : (String) -> Unit {
    override fun invoke(message: String) {
        presenter.showError(message)
    }
}
