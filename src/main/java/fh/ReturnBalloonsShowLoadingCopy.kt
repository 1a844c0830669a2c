package fh

import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable as b_2
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

class ReturnBalloonsShowLoadingCopy(private val presenter: ReturnBalloonsPresenter) : Function1<b_2?, kotlin.Unit>,
        Lambda<Unit>(1) {

    override fun invoke(
        p1: b_2?,
    ) {
        // Turns the progress indicator on; the b_2 argument is ignored.
        presenter.viewState.setProgress(true)
    }
}
