/*
 * Click handler for history rows whose invoke does nothing with the tapped item.
 */
package uz.ssd.egaz.ui.rgs.history_realisation

import uz.ssd.egaz.entity.history.rgs.RealisationHistory

class RealisationHistoryConsumer : (RealisationHistory) -> Unit {
    override fun invoke(p1: RealisationHistory) {
        // Item clicks are ignored
    }

}
