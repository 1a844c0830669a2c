/*
 * Runs as an error callback but ignores the throwable. It looks up local sale balloons for number
 * and then reaches loadBalloon through SaleBalloonsApplyNumber or SaleBalloonsClearNumber.
 */
package fh

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

class SaleBalloonsLoadBalloon(private val presenter: SaleBalloonsPresenter, private val number: String) :
        Function1<Throwable?, Unit>, Lambda<Unit>(1) {

    override fun invoke(
        p1: Throwable?,
    ) {
        val single = presenter.localInteractor
                .loadSaleBalloonsById(number.toLongOrNull() ?: 0L)
        // Progress turns on at subscribe and, through doFinally, turns off after success, error or
        // disposal.
        val disposable = single.doOnSubscribe { SaleBalloonsShowLoading(presenter)(it) }.doFinally { presenter.viewState.setProgress(false) }
                .subscribe(
                        SaleBalloonsApplyNumber(presenter, number)::invoke,
                        SaleBalloonsClearNumber(presenter, number)::invoke
                )
        presenter.addSubscription(disposable)
    }

}
