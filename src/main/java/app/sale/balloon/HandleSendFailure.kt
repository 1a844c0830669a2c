/*
 * Forwards a send error to presenter.errorHandler; the message text it produces is shown as an
 * error through ShowErrorMessage.
 */
package app.sale.balloon

import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter

    class HandleSendFailure(
        private val presenter: SaleBalloonPresenter,
        private val balloonIds: List<Long>
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            presenter.errorHandler.handleError(error, ShowErrorMessage(presenter))
        }
    }
