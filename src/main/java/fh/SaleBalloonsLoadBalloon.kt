package fh

import actions.PresenterAction
import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

class SaleBalloonsLoadBalloon(private val presenter: SaleBalloonsPresenter, private val number: String) :
        Function1<Throwable?, Unit>, Lambda<Unit>(1) {

    /**
     * The error argument is ignored; the number is looked up locally instead.
     */
    override fun invoke(
        p1: Throwable?,
    ) {
        val single = presenter.localInteractor
                .loadSaleBalloonsById(number.toLongOrNull() ?: 0L)
        val disposable = db.b_2(db.c_2(single, SaleBalloonsShowLoading(presenter)), PresenterAction(7, presenter))
                .subscribe(
                        SaleBalloonsApplyNumber(presenter, number),
                        SaleBalloonsClearNumber(presenter, number)
                )
        // The presenter keeps the subscription.
        presenter.connect(disposable)
    }

}
