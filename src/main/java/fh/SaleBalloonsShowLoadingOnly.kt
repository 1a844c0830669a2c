/*
 * Turns the progress indicator on each time it is invoked. The b_2 argument is never read.
 */
package fh

import kotlin.jvm.internal.Lambda
import ua.b_2
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

class SaleBalloonsShowLoadingOnly(
        private val presenter: SaleBalloonsPresenter
) : Function1<b_2?, kotlin.Unit>, Lambda<Unit>(1) {

    override fun invoke(
            p1: b_2?,
    ) {
        presenter.viewState.setProgress(true)
    }

}
