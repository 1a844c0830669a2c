package tasks

import app.history.adapter.DividerItem
import uz.ssd.egaz.ui.gns.history.HistoryListLoadedFragment

/** Puts acception rows, each followed by a divider, into the fragment's accepted adapter. */
class AcceptedItemsTask(private val fragment: HistoryListLoadedFragment, private val data: List<Any>) : () -> Unit {
    override fun invoke() = fragment.acceptedAdapter.run {
        items.clear()
        data.forEach { items.add(it); items.add(DividerItem()) }
        notifyDataSetChanged()
    }
}
