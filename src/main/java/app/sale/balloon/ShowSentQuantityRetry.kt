/*
 * Handles a SendingResponse by formatting amount_balloon with balloonsQuantity and showing it as
 * an error-styled message, then navigating to Screen.balloonSent. The message is issued before the
 * navigation, and because showMessage uses OneExecutionStateStrategy it is not replayed later.
 */
package app.sale.balloon

import analytics.Screen
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter

    class ShowSentQuantityRetry(private val presenter: SaleBalloonPresenter) : (SendingResponse) -> Unit {
        override fun invoke(response: SendingResponse) {
            with(presenter) {
                viewState.showMessage(
                    resourceManager.getString(
                        R.string.amount_balloon,
                        response.balloonsQuantity
                    ),
                    isErrorMessage = true
                )
                router.navigate(Screen.balloonSent)
            }
        }
    }
