/*
 * Shows RGS history in a delegating list adapter whose items mix HistoryRgsList rows, headers,
 * dividers and a loading item, each drawn by the delegate registered in init. sortItems rebuilds
 * the list from the history rows alone, computes a DiffUtil diff against a snapshot of the old
 * list, and dispatches the changes. Binding a row twenty places from the end asks the owner to
 * load more through onLoadMore.
 */
package app.rgs.balloons

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.history.adapter.DividerDelegate
import app.history.adapter.DividerItem
import app.history.adapter.HeaderDelegate
import app.loading.LoadingDelegate
import listitems.LoadingItem
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList

class HistoryRgsAdapter internal constructor(
    val onLoadMore: () -> Unit,
    clickListener: (HistoryRgsList) -> Unit
) : delegates.DelegatingListAdapter<List<Any>>() {
    init {
        items = ArrayList()
        delegatesManager.addDelegate(HistoryRgsItemBinder(clickListener))
        delegatesManager.addDelegate(HeaderDelegate())
        delegatesManager.addDelegate(DividerDelegate())
        delegatesManager.addDelegate(LoadingDelegate())
    }

    /**
     * Option 0 sorts by dt_creation, option 1 by accepted_qty and any other value by gns_name, all
     * in descending order. Only HistoryRgsList rows survive, so headers are dropped. For rows A
     * and B with a loader, the result is A, Divider, B, Divider, Divider, LoadingItem.
     */
    fun sortItems(option: Int) {
        when (option) {
            0 -> {
                // The copy is taken before items is cleared, so the diff can compare the old
                // contents against the rebuilt list.
                val oldItems: List<Any> = items.toList()
                val hasLoader = hasLoader()
                val objectList = mutableListOf<Any>()
                for (o in items) {
                    if (o is HistoryRgsList)
                        objectList.add(o)
                }
                // With no history rows the list stays untouched and no diff runs.
                if (objectList.isNotEmpty()) {
                    val listSorted =
                        objectList.sortedWith(HistoryRgsDateComparator<Any>())
                    items.clear()
                    for (model in listSorted) {
                        items.add(model)
                        items.add(DividerItem())
                    }
                    items.add(DividerItem())
                    // The loader is put back only if it was the last item before sorting, which
                    // keeps paging working after a reorder.
                    if (hasLoader) {
                        items.add(LoadingItem)
                    }
                    val diffCallback = HistoryRgsDiffCallback(items, oldItems)
                    val result = DiffUtil.calculateDiff(diffCallback)
                    result.dispatchUpdatesTo(this)
                }
            }
            1 -> {
                val oldItems: List<Any> = items.toList()
                val hasLoader = hasLoader()
                val objectList = mutableListOf<Any>()
                for (o in items) {
                    if (o is HistoryRgsList)
                        objectList.add(o)
                }
                if (objectList.isNotEmpty()) {
                    val listSorted =
                        objectList.sortedWith(HistoryRgsAcceptedQtyComparator<Any>())
                    items.clear()
                    for (model in listSorted) {
                        items.add(model)
                        items.add(DividerItem())
                    }
                    items.add(DividerItem())
                    if (hasLoader) {
                        items.add(LoadingItem)
                    }
                    val diffCallback = HistoryRgsDiffCallback(items, oldItems)
                    val result = DiffUtil.calculateDiff(diffCallback)
                    result.dispatchUpdatesTo(this)
                }
            }
            else -> {
                val oldItems: List<Any> = items.toList()
                val hasLoader = hasLoader()
                val objectList = java.util.ArrayList<Any>()
                for (o in items) {
                    if (o is HistoryRgsList)
                        objectList.add(o)
                }
                if (objectList.isNotEmpty()) {
                    val listSorted =
                        objectList.sortedWith(HistoryRgsGnsNameComparator<Any>())
                    items.clear()
                    for (model in listSorted) {
                        items.add(model)
                        items.add(DividerItem())
                    }
                    items.add(DividerItem())
                    if (hasLoader) {
                        items.add(LoadingItem)
                    }
                    val diffCallback = HistoryRgsDiffCallback(items, oldItems)
                    val result = DiffUtil.calculateDiff(diffCallback)
                    result.dispatchUpdatesTo(this)
                }
            }
        }
        // Runs for every option, including when no rows were found, and forces a full rebind after
        // any dispatched diff updates.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
        // Fires only when this exact position is bound. With 50 items it fires at position 30;
        // with 20 items it fires at position 0; with fewer than 20 items it never fires.
        if (position == items.size - 20) onLoadMore.invoke()
    }

    fun hasLoader(): Boolean {
        // A loader anywhere other than the last slot is not detected.
        return !items.isEmpty() && items.last() is LoadingItem
    }

    /**
     * Passing o2 before o1 reverses the natural order. Because compareValues ranks null below any
     * value, rows with a null date end up last. The casts assume the list holds only
     * HistoryRgsList, which sortItems ensures by filtering first.
     */
    internal class HistoryRgsDateComparator<T> : java.util.Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues((o2 as HistoryRgsList).dt_creation, (o1 as HistoryRgsList).dt_creation)
        }
    }

    internal class HistoryRgsAcceptedQtyComparator<T> : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues(
                (o2 as HistoryRgsList).accepted_qty,
                (o1 as HistoryRgsList).accepted_qty
            )
        }
    }

    internal class HistoryRgsGnsNameComparator<T> : java.util.Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues((o2 as HistoryRgsList).gns_name, (o1 as HistoryRgsList).gns_name)
        }
    }

    /**
     * The constructor takes the new list first. The adapter passes its live items list as the new
     * list and a copy of the old contents.
     */
    class HistoryRgsDiffCallback(val newItems: List<Any>, val oldItems: List<Any>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        /**
         * History rows count as unchanged when both id and numb match. Any other pair that
         * areItemsTheSame matched is treated as unchanged.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newItem = newItems[newItemPosition]
            val oldItem = oldItems[oldItemPosition]
            if (oldItem is HistoryRgsList && newItem is HistoryRgsList) {
                return oldItem.id == newItem.id && newItem.numb == oldItem.numb
            }
            if (oldItem is String && newItem is String) {
                return oldItem == newItem
            }
            return true
        }

        /**
         * History rows match by id and strings by equality. Any loader matches any loader and any
         * divider matches any divider, so DiffUtil can keep these items in place instead of
         * removing and re-inserting them.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newItem = newItems[newItemPosition]
            val oldItem = oldItems[oldItemPosition]
            if (oldItem is HistoryRgsList && newItem is HistoryRgsList) {
                return oldItem.id == newItem.id
            }
            if (oldItem is String && newItem is String) {
                return oldItem == newItem
            }
            if (oldItem is LoadingItem && newItem is LoadingItem) {
                return true
            }
            return oldItem is DividerItem && newItem is DividerItem
        }
    }
}
