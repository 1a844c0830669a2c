/*
 * Error fallback for the local lookup in SaleBalloonsLoadBalloon: any failure still loads the
 * balloon for number, with a null second argument.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

class SaleBalloonsClearNumber(
        private val presenter: SaleBalloonsPresenter,
        private val number: String
) : Function1<Throwable?, Unit>, Lambda<Unit>(1) {

    override fun invoke(
            p1: Throwable?,
    ) {
        presenter.loadBalloon(number, null)
    }
}
