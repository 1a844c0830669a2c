/*
 * Shows a mixed list of HistoryRepairList rows, DividerItem separators and an optional trailing
 * ProgressItem through three registered delegates, and requests the next page while the user
 * scrolls. HistoryDiffCallback compares an old and a new snapshot of that list, so callers can
 * mutate items and then dispatch minimal updates. hasProgress tells callers whether the trailing
 * loader is present.
 */
package repairhistory

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.history.adapter.DividerDelegate
import app.history.adapter.DividerItem
import delegates.DelegatingListAdapter
import app.progress.ProgressDelegate
import app.progress.ProgressItem
import uz.ssd.egaz.entity.history.repair.HistoryRepairList

class HistoryRepairAdapter(val loadMore: () -> Unit, clickListener: (HistoryRepairList) -> Unit) :
    DelegatingListAdapter<List<Any>>() {

    init {
        items = ArrayList()
        delegatesManager.addDelegate(HistoryRepairDelegate(clickListener))
        delegatesManager.addDelegate(DividerDelegate())
        delegatesManager.addDelegate(ProgressDelegate())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
        // Paging starts when the row ten places from the end is bound: with 50 items, binding
        // position 40 calls loadMore. A list shorter than ten never triggers it, and rebinding
        // that same row calls it again.
        if (position == items.size - 10) loadMore.invoke()
    }

    fun hasProgress(): Boolean = items.isNotEmpty() && items.last() is ProgressItem

    /**
     * The constructor takes the new list first and the old list second.
     */
    class HistoryDiffCallback(val newList: List<Any>, val oldList: List<Any>) :
        DiffUtil.Callback() {
        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted. History rows also need
         * an equal created_at, and any other matched pair counts as unchanged.
         */
        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            val oldItem = oldList[oldItem]
            val newItem = newList[newItem]

            return if (newItem is HistoryRepairList && oldItem is HistoryRepairList)
                newItem.id == oldItem.id && newItem.created_at == oldItem.created_at
            else true

        }

        /**
         * History rows match by id, and any two progress items or any two dividers match each
         * other. Mixed kinds never match.
         */
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            val oldItem = oldList[oldItem]
            val newItem = newList[newItem]

            return if (newItem is HistoryRepairList && oldItem is HistoryRepairList)
                newItem.id == oldItem.id
            else if (newItem is ProgressItem && oldItem is ProgressItem)
                true
            else newItem is DividerItem && oldItem is DividerItem
        }
    }

    fun isProgressShown() = hasProgress()
}
