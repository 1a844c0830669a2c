/*
 * Switches the repair screen's loading indicator on and ignores its argument.
 */
package app.balloon.view

import ua.b_2
import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter

class HideProgressAction(
    private val presenter: SaleBalloonsRepairPresenter
) : (b_2) -> Unit {
    override fun invoke(disposable: b_2) {
        presenter.viewState.showLoading(true)
    }
}
