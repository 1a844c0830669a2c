/*
 * A () -> Unit that swaps the fragment's accepted adapter contents for the given list and redraws
 * every row.
 */
package pelbevel

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment

class AcceptedListUpdate(
    private val fragment: AllBalloonFragment,
    private val list: List<BalloonGInfo>
) : () -> Unit {

    override fun invoke() {
        val adapter =
            fragment.acceptedAdapter.value
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
