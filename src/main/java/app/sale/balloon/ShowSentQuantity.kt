package app.sale.balloon

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter

    /**
     * On success, reports the sent balloon count through the error-styled message, then navigates
     * back from the send screen (the balloonSent screen exists nowhere).
     */
    class ShowSentQuantity(private val presenter: SaleBalloonPresenter) : (SendingResponse) -> Unit {
        override fun invoke(response: SendingResponse) {
            with(presenter) {
                viewState.showMessage(
                    resourceManager.getString(
                        R.string.amount_balloon,
                        response.balloonsQuantity
                    ),
                    isErrorMessage = true
                )
                router.sendCancel()
            }
        }
    }
