/*
 * Accepts an RxJava Disposable, ignores it, and switches the presenter's view into the loading
 * state by calling showLoading(true).
 */
package app.sale.balloon

import io.reactivex.disposables.Disposable
import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter

    class ShowLoadingOnComplete(private val presenter: SaleBalloonPresenter) : (Disposable) -> Unit {
        override fun invoke(p1: Disposable) {
            presenter.viewState.showLoading(true)
        }
    }
