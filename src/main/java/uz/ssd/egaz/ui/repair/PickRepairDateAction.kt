/*
 * Repair-item callback that parses the repair's dtRepaired text with the presenter's dateFormat
 * and sends it, with the repair id, to the view state for a date picker.
 */
package uz.ssd.egaz.ui.repair

import uz.ssd.egaz.entity.balloon.BalloonRepair

internal class PickRepairDateAction(
        private val fragment: RepairFragment
) : (BalloonRepair) -> Unit {
    override fun invoke(repair: BalloonRepair) {
        val presenter = fragment.presenter
        presenter.viewState.showRepairDate(
                repair.id,
                presenter.dateFormat.parse(repair.dtRepaired)!!
        )
    }
}
