/*
 * Confirming the save tells the fragment's presenter to sell the balloons.
 */
package uz.ssd.egaz.ui.rgs.balloon

import app.ui.ActionCallback

class SaveConfirmListener(private val fragment: RealisationBalloonFragment) : ActionCallback {
    override fun apply() {
        fragment.presenter.sellBalloons()
    }
}
