package fh

import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

class ReturnBalloonsShowLoadingCopy(private val presenter: ReturnBalloonsPresenter) : Function1<Disposable?, kotlin.Unit>,
        Lambda<Unit>(1) {

    override fun invoke(
        p1: Disposable?,
    ) {
        // Turns the progress indicator on; the Disposable argument is ignored.
        presenter.viewState.setProgress(true)
    }
}
