/*
 * Display callback for ReturnBalloonsHandleTextError: passes the given text unchanged to the
 * view's showMessage.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

class ReturnBalloonsShowText(private val presenter: ReturnBalloonsPresenter) : Function1<String, kotlin.Unit>,
        Lambda<Unit>(1) {

    override fun invoke(
        p1: String,
    ) {
        presenter.viewState.showMessage(p1)
    }
}
