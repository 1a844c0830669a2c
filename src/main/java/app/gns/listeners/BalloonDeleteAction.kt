/*
 * Removes one balloon from the fragment's adapter when applied, then refreshes the list and the
 * amount text.
 */
package app.gns.listeners

import app.ui.ActionCallback
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.ui.gns.balloon.BalloonsWelbeRelFragment

class BalloonDeleteAction(
    val fragment: BalloonsWelbeRelFragment,
    val balloon: TupleBalloon
) : ActionCallback {

    override fun apply() {
        val adapter = fragment.adapter
        adapter.items.remove(balloon)
        adapter.notifyDataSetChanged()
        // Runs after the removal and refresh, so it sees the list without this balloon.
        fragment.updateAmountText()
    }
}
