/*
 * List adapter for repair rows. It starts with an empty item list and registers one
 * BalloonRepairAdapter delegate, which receives its three click actions. Rows change in two ways.
 * appendBalloon adds one row and signals a single insertion. setBalloons swaps in a copy of the
 * given list and lets DiffUtil work out the row changes against a snapshot of the old items.
 */
package app.repair.adapter

import androidx.recyclerview.widget.DiffUtil
import uz.ssd.egaz.entity.balloon.BalloonRepair
import uz.ssd.egaz.ui.repair.NoOpRepairAction
import uz.ssd.egaz.ui.repair.OpenStatusDialogAction
import uz.ssd.egaz.ui.repair.PickRepairDateAction
import delegates.DelegatingListAdapter

internal class BalloonRepairListAdapter(
        clickListener: NoOpRepairAction,
        statusClickListener: OpenStatusDialogAction,
        repairedDateClickListener: PickRepairDateAction) :
        DelegatingListAdapter<List<Any>>() {
    init {

        items = ArrayList()
        delegatesManager.addDelegate(BalloonRepairAdapter(clickListener, statusClickListener, repairedDateClickListener))
    }

    inner class BalloonRepairDiffCallback(val oldItems: List<Any>, val newItems: List<Any>) : DiffUtil.Callback() {
        // DiffUtil passes the old position first, then the new one
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return if (oldItem is BalloonRepair && newItem is BalloonRepair) {
                oldItem == newItem
            } else {
                // Any pair that is not two BalloonRepair items counts as unchanged.
                true
            }
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return if (oldItem is BalloonRepair && newItem is BalloonRepair) {
                // Rows are matched by id; for example, id 5 at old position 0 and at new position
                // 2 is reported as a move, not a removal plus an insert.
                oldItem.id == newItem.id
            } else {
                true
            }
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        fun getChangePayload(): Any {
            return Any()
        }
    }

    /** Adds one balloon row at the end. */
    fun appendBalloon(balloon: BalloonRepair) {
        items.add(balloon)
        notifyItemInserted(items.lastIndex)
    }

    /** Shows exactly these balloons. */
    fun setBalloons(balloons: List<BalloonRepair>) {
        // The snapshot is taken before items is replaced, so DiffUtil compares against the rows
        // that were on screen.
        val old = items.toList()
        // Copied so that later changes to the caller's list do not alter the adapter's items.
        items = ArrayList(balloons)
        DiffUtil.calculateDiff(BalloonRepairDiffCallback(old, items)).dispatchUpdatesTo(this)
    }
}
