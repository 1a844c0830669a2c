package app.repair.adapter

import androidx.recyclerview.widget.n_2
import uz.ssd.egaz.entity.balloon.BalloonRepair
import uz.ssd.egaz.ui.repair.NoOpRepairAction
import uz.ssd.egaz.ui.repair.OpenStatusDialogAction
import uz.ssd.egaz.ui.repair.PickRepairDateAction
import w9.d_2

class BalloonRepairListAdapter(
        clickListener: NoOpRepairAction,
        statusClickListener: OpenStatusDialogAction,
        repairedDateClickListener: PickRepairDateAction) :
        d_2<List<Any>>() {
    init {

        e = ArrayList()
        d.a(BalloonRepairAdapter(clickListener, statusClickListener, repairedDateClickListener))
    }

    inner class BalloonRepairDiffCallback(val oldItems: List<Any>, val newItems: List<Any>) : n_2.b_2() {
        // The first position indexes newItems, the second one oldItems
        override fun a(newItemPosition: Int, oldItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return if (oldItem is BalloonRepair && newItem is BalloonRepair) {
                // Contents match only when the two repairs are equal by equals.
                oldItem == newItem
            } else {
                // A pair that is not two repairs is reported as unchanged.
                true
            }
        }

        override fun b(newItemPosition: Int, oldItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return if (oldItem is BalloonRepair && newItem is BalloonRepair) {
                // The same id means the same repair, even when other fields differ.
                oldItem.id == newItem.id
            } else {
                true
            }
        }

        override fun d(): Int {
            return oldItems.size
        }

        override fun e(): Int {
            return newItems.size
        }

        override fun c(): Any {
            // A fresh object is returned for every pair, so no two results are ever equal.
            return Any()
        }
    }
}
