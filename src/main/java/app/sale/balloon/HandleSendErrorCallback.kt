/*
 * On a send error, calls submitLocal for the balloon when presenter.online is set, then passes the
 * error to errorHandler, whose message callback only stores it in presenter.errorMessage.
 */
package app.sale.balloon

import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter

    class HandleSendErrorCallback(
        private val presenter: SaleBalloonPresenter,
        private val balloonId: Long
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            if (presenter.online) presenter.submitLocal(balloonId)
            presenter.errorHandler.handleError(error, StoreCommentCallback(presenter))
        }
    }
