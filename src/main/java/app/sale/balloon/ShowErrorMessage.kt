/*
 * Receives a message string and shows it on the presenter's view as an error-styled message.
 */
package app.sale.balloon

import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter

    class ShowErrorMessage(private val presenter: SaleBalloonPresenter) : (String) -> Unit {
        override fun invoke(message: String) {
            presenter.viewState.showMessage(message, isErrorMessage = true)
        }
    }
