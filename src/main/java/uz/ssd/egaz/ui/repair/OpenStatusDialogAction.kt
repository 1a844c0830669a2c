/*
 * Repair-item callback that asks the presenter's view state to open the status dialog for the
 * given repair's id.
 */
package uz.ssd.egaz.ui.repair

import uz.ssd.egaz.entity.balloon.BalloonRepair

internal class OpenStatusDialogAction(
        private val fragment: RepairFragment
) : (BalloonRepair) -> Unit {
    override fun invoke(repair: BalloonRepair) {
        fragment.presenter.viewState.showRepairId(repair.id)
    }
}
