package app.balloon.view

import io.reactivex.disposables.Disposable as b_2
import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter

/**
 * Ignores the disposable it is given and switches the loading indicator on.
 */
class ShowProgressAction(
    private val presenter: SaleBalloonsRepairPresenter
) : (b_2) -> Unit {
    override fun invoke(disposable: b_2) {
        presenter.viewState.showLoading(true)
    }
}
