/*
 * Display callback for SaleBalloonsHandleError: passes the error handler's message text to the
 * presenter's showError.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

class SaleBalloonsShowErrorMessage(
        private val presenter: SaleBalloonsPresenter
) : Function1<String, Unit>, Lambda<Unit>(1) {

    override fun invoke(
            p1: String,
    ) {
        presenter.showError(p1)
    }
}
