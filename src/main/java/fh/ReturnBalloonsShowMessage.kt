/*
 * Display callback for ReturnBalloonsHandleError: hands the error handler's text directly to the
 * view's showMessage.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

class ReturnBalloonsShowMessage(
    private val presenter: ReturnBalloonsPresenter
) : Function1<String, Unit>, Lambda<Unit>(1) {

    override fun invoke(
        p1: String,
    ) {
        presenter.viewState.showMessage(p1)
    }
}
