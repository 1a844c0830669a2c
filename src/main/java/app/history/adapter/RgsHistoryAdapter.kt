/*
 * RecyclerView adapter for the accepted history list, built from delegates for HistoryAccepted
 * rows, dividers and a trailing progress row. It has the same structure as GnsHistoryAdapter:
 * binding a row near the end asks the caller for more data, and RgsDiffCallback compares an old
 * and a new list for DiffUtil.
 */
package app.history.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.progress.ProgressDelegate
import app.progress.ProgressItem
import uz.ssd.egaz.entity.history.gns.HistoryAccepted
import uz.ssd.egaz.ui.gns.history.AcceptedClickHandler
import uz.ssd.egaz.ui.gns.history.AcceptedCountCallback

class RgsHistoryAdapter(val onLoadMore: AcceptedCountCallback, onItemClick: AcceptedClickHandler) :
    delegates.DelegatingListAdapter<List<Any>>() {
    init {
        // Begins empty, so no paging request and no progress row exist until items are assigned.
        items = ArrayList()
        delegatesManager.addDelegate(AcceptedDelegate(onItemClick))
        delegatesManager.addDelegate(DividerDelegate())
        delegatesManager.addDelegate(ProgressDelegate())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
        // Fires onLoadMore when the row ten places before the end is bound; for example, in a list
        // of 25 items that is position 15. Lists shorter than ten never reach it, and rebinding
        // that row fires it again.
        if (position == items.size - 10) {
            onLoadMore.invoke()
        }
    }

    fun isLoadingAtEnd(): Boolean {
        // True while a ProgressItem sits at the end, meaning a load is already being shown.
        return items.isNotEmpty() && items.last() is ProgressItem
    }

    class RgsDiffCallback(val newItems: List<Any>, val oldItems: List<Any>) : DiffUtil.Callback() {
        override fun getNewListSize(): Int = newItems.size

        override fun getOldListSize(): Int = oldItems.size

        /**
         * Only HistoryAccepted pairs are checked by id and created_at; dividers, progress rows and
         * mixed pairs all report unchanged contents.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oo = oldItems[oldItemPosition]
            val oi = newItems[newItemPosition]
            if (oi is HistoryAccepted && oo is HistoryAccepted) {
                return oi.id == oo.id &&
                        oi.created_at == oo.created_at
            }
            return true
        }

        /**
         * HistoryAccepted rows match by id; any two progress items or any two dividers are treated
         * as the same item, and mixed types never match.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oo = oldItems[oldItemPosition]
            val oi = newItems[newItemPosition]
            if (oi is HistoryAccepted && oo is HistoryAccepted) {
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
