package tasks

import app.history.adapter.DividerItem
import uz.ssd.egaz.ui.gns.history.HistoryListLoadedFragment

/** Puts loaded-request rows, each followed by a divider, into the fragment's loaded adapter. */
class HistoryItemsTask(private val fragment: HistoryListLoadedFragment, private val data: List<Any>) : () -> Unit {
    override fun invoke() = fragment.loadedAdapter.run {
        items.clear()
        data.forEach { items.add(it); items.add(DividerItem()) }
        notifyDataSetChanged()
    }
}
