/*
 * On success, adds balloonCode through addBalloonIfAbsent. The received BalloonInfoData is
 * ignored, so only the code captured at construction matters.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.entity.balloon.BalloonInfoData
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

class ReturnBalloonsReturnAction(
    private val presenter: ReturnBalloonsPresenter,
    private val balloonCode: Long
) : Function1<BalloonInfoData?, Unit>, Lambda<Unit>(1) {

    override fun invoke(
        p1: BalloonInfoData?,
    ) {
        presenter.addBalloonIfAbsent(balloonCode)
    }
}
