/*
 * Turns a balloon lookup result into a repair row. It skips results whose id is already in the
 * presenter's list; otherwise it appends a new BalloonRepair to that list first and then hands it
 * to the view.
 */
package app.balloon.view

import java.util.Date
import uz.ssd.egaz.entity.balloon.BalloonInfoData
import uz.ssd.egaz.entity.balloon.BalloonRepair
import uz.ssd.egaz.entity.balloon.BalloonStatus
import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter

class AddRepairAction(
    private val presenter: SaleBalloonsRepairPresenter,
    private val balloonCode: String
) : (BalloonInfoData) -> Unit {
    override fun invoke(result: BalloonInfoData) {
        presenter.balloons.forEach { item ->
            if (item.id == result.id) {
                // A duplicate id ends the call without touching the list or the view.
                return
            }
        }

        val id = result.id
        val newRepair = BalloonRepair(
            id,
            result.serial,
            BalloonStatus(result.status),
            presenter.dateFormat.format(Date()),
            if (result.dt_expired.isNullOrEmpty()) "" else result.dt_expired,
            balloonCode
        )
        presenter.balloons.add(newRepair)
        presenter.viewState.addRepair(newRepair)
    }
}
