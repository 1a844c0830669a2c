/*
 * Sends a failure to the presenter's error handler, which reports the text via
 * SaleBalloonsShowErrorMessage. A null throwable fails at !!.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

class SaleBalloonsHandleError(
        private val presenter: SaleBalloonsPresenter
) : Function1<Throwable?, Unit>, Lambda<Unit>(1) {


    override fun invoke(
        p1: Throwable?,
    ) {
        presenter.errorHandler.proceed(p1!!, SaleBalloonsShowErrorMessage(presenter))
    }
}
