/*
 * Forwards a failed return step to the presenter's error handler, which reports through
 * ReturnBalloonsShowMessage, and then still adds balloonCode through addBalloonIfAbsent.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

class ReturnBalloonsHandleError(
        private val presenter: ReturnBalloonsPresenter,
        private val balloonCode: Long
) : Function1<Throwable?, Unit>, Lambda<Unit>(1) {

    override fun invoke(
        p1: Throwable?,
    ) {
        presenter.errorHandler.proceed(p1!!, ReturnBalloonsShowMessage(presenter))
        presenter.addBalloonIfAbsent(balloonCode)
    }
}
