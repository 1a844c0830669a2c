/*
 * Forwards a failure to the presenter's error handler with ReturnBalloonsShowText as the display
 * callback. A null throwable fails at the !! assertion.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

class ReturnBalloonsHandleTextError(private val presenter: ReturnBalloonsPresenter) : Function1<Throwable?, kotlin.Unit>,
        Lambda<Unit>(1) {

    override fun invoke(
            p1: Throwable?,
    ) {
        presenter.errorHandler.proceed(p1!!, ReturnBalloonsShowText(presenter))
    }
}
