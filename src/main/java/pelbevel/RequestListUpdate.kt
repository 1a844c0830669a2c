/*
 * A () -> Unit that clears the fragment's request adapter, fills it with the given list, and calls
 * notifyDataSetChanged so every row rebinds.
 */
package pelbevel

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment

class RequestListUpdate(
    private val fragment: AllBalloonFragment,
    private val list: List<BalloonGInfo>
) : () -> Unit {

    override fun invoke() {
        val adapter: RequestBalloonAdapter = fragment.requestAdapter.value

        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
