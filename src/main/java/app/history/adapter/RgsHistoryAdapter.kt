package app.history.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.progress.ProgressDelegate
import app.progress.ProgressItem
import mb.l0
import uz.ssd.egaz.entity.history.gns.HistoryAccepted
import uz.ssd.egaz.ui.gns.history.AcceptedClickHandler
import uz.ssd.egaz.ui.gns.history.AcceptedCountCallback

/**
 * Same layout as GnsHistoryAdapter, with HistoryAccepted rows in place of HistoryLoadList rows.
 */
class RgsHistoryAdapter(val onLoadMore: AcceptedCountCallback, onItemClick: AcceptedClickHandler) :
    w9.d_2<List<Any>>() {
    init {
        e = ArrayList()
        d.a(AcceptedDelegate(onItemClick))
        d.a(DividerDelegate())
        d.a(ProgressDelegate())
    }

    /**
     * Load-more fires only when binding the item exactly ten from the end. For example, with 30
     * items it fires at position 20. Lists shorter than ten never trigger it.
     */
    override fun j(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        this.d.c(this.e, position, holder, payloads)
        if (position == e.size - 10) {
            onLoadMore.invoke()
        }
    }

    fun isLoadingAtEnd(): Boolean {
        return !e.isEmpty() && e.l0() is ProgressItem
    }

    /**
     * The constructor takes the new list first and the old list second.
     */
    class RgsDiffCallback(val newItems: List<Any>, val oldItems: List<Any>) : DiffUtil.Callback() {
        override fun d(): Int = newItems.size

        override fun e(): Int = oldItems.size

        /**
         * Only HistoryAccepted pairs are compared by id and created_at. All other pairs count as
         * unchanged.
         */
        override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oo = oldItems[oldItemPosition]
            val oi = newItems[newItemPosition]
            if (oi is HistoryAccepted && oo is HistoryAccepted) {
                return oi.id == oo.id &&
                        oi.created_at == oo.created_at
            }
            return true
        }

        /**
         * HistoryAccepted rows match by id. Two progress placeholders, or two dividers, always
         * match. Mixed types never match.
         */
        override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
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
