/*
 * Chooses the second argument of loadBalloon from the local record found for number: its id_numb
 * when that is non-zero, otherwise null.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.entity.balloon.LocalBalloons
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

class SaleBalloonsApplyNumber(
        private val presenter: SaleBalloonsPresenter,
        private val number: String
) : Function1<LocalBalloons?, Unit>, Lambda<Unit>(1) {

    override fun invoke(
        p1: LocalBalloons?,
    ) {
        // A missing record, a null id_numb or zero all lead to loadBalloon(number, null). For
        // example, id_numb 5 gives loadBalloon(number, 5).
        p1?.id_numb?.let {
            if (it != 0){
                presenter.loadBalloon(number, it)
            }else{
                presenter.loadBalloon(number, null)
            }
        }  ?: presenter.loadBalloon(number, null)

    }
}
