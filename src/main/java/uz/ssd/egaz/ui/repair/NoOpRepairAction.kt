/*
 * Supplies a repair-item callback that ignores the repair it receives.
 */
package uz.ssd.egaz.ui.repair

import uz.ssd.egaz.entity.balloon.BalloonRepair

internal object NoOpRepairAction : (BalloonRepair) -> Unit {
    override fun invoke(p1: BalloonRepair) {}
}
