/*
 * Decides whether a scanned balloon's server record allows a return. Statuses 3 and 6 add the
 * balloon by its code, and any other status shows a toast instead.
 */
package fh

import kotlin.jvm.internal.Lambda
import messages.MessageType
import messages.SystemMessage
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.BalloonInfoData
import uz.ssd.egaz.entity.balloon.BalloonStatus
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

class SaleBalloonsCheckReturnable(
    private val presenter: SaleBalloonsPresenter
) : Function1<BalloonInfoData, Unit>, Lambda<Unit>(1) {

    override fun invoke(
        p1: BalloonInfoData,
    ) {
        // only balloons in status 3 or 6 can be returned
        if (BalloonStatus.getBalloonStatus(p1.status) == 3 ||
            BalloonStatus.getBalloonStatus(p1.status) == 6
        ) {
            // kod is converted to Long for addDefaultBalloon, and nothing else is shown to the
            // user.
            presenter.addDefaultBalloon(p1.kod.toLong())
        } else {
            // The rejection is pushed through the presenter's system message notifier as a TOAST,
            // with text from the balloon_cannot_be_return string resource.
            presenter.systemMessageNotifier.messages.accept(
                SystemMessage(
                    presenter.resourceManager.getString(R.string.balloon_cannot_be_return),
                    MessageType.TOAST
                )
            )
        }
    }
}
