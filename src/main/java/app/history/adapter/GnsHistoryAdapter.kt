/*
 * RecyclerView adapter for the loading history list, built from delegates for HistoryLoadList
 * rows, dividers and a trailing progress row. While binding rows it asks the caller for the next
 * page before the end of the list is reached. GnsDiffCallback compares an old and a new item list
 * so changes can be dispatched through DiffUtil.
 */
package app.history.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.progress.ProgressDelegate
import app.progress.ProgressItem
import uz.ssd.egaz.entity.history.gns.HistoryLoadList
import uz.ssd.egaz.ui.gns.history.LoadHistoryClickHandler
import uz.ssd.egaz.ui.gns.history.LoadedCountCallback

class GnsHistoryAdapter(
    val onLoadMore: LoadedCountCallback,
    onItemClick: LoadHistoryClickHandler
) : delegates.DelegatingListAdapter<List<Any>>() {

    init {
        // Starts with an empty list, so isLoadingAtEnd is false until items are supplied.
        items = ArrayList()
        delegatesManager.addDelegate(LoadListDelegate(onItemClick))
        delegatesManager.addDelegate(DividerDelegate())
        delegatesManager.addDelegate(ProgressDelegate())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
        // Paging trigger: with 30 items, binding position 20 calls onLoadMore. Only exact equality
        // fires it, so a list of fewer than 10 items never triggers it, and binding that same
        // position again calls it again.
        if (position == items.size - 10) {
            onLoadMore.invoke()
        }
    }

    fun isLoadingAtEnd(): Boolean {
        // A ProgressItem as the last entry means a page load is already being shown.
        return items.isNotEmpty() && items.last() is ProgressItem
    }

    class GnsDiffCallback(val newItems: List<Any>, val oldItems: List<Any>) : DiffUtil.Callback() {
        override fun getNewListSize(): Int = newItems.size

        override fun getOldListSize(): Int = oldItems.size

        /**
         * Only HistoryLoadList pairs are compared by id and created_at; every other pair counts as
         * unchanged.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oo = oldItems[oldItemPosition]
            val oi = newItems[newItemPosition]
            if (oi is HistoryLoadList && oo is HistoryLoadList) {
                return oi.id == oo.id &&
                        oi.created_at == oo.created_at
            }
            return true
        }

        /**
         * Rows match by id, while any two progress items or any two dividers count as the same
         * item, so those rows are kept rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oo = oldItems[oldItemPosition]
            val oi = newItems[newItemPosition]
            if (oi is HistoryLoadList && oo is HistoryLoadList) {
                return oi.id == oo.id
            } else if (oi is ProgressItem && oo is ProgressItem) {
                return true
            } else if (oi is DividerItem && oo is DividerItem) {
                return true
            }
            return false
        }
    }

}
