/*
 * Switches the loading indicator on; the Disposable argument is ignored, so this can serve as an
 * Rx subscribe callback.
 */
package app.balloon.view

import io.reactivex.disposables.Disposable
import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter

class ShowProgressAction(
    private val presenter: SaleBalloonsRepairPresenter
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        presenter.viewState.showLoading(true)
    }
}
