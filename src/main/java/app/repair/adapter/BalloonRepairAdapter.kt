/*
 * Adapter delegate that draws BalloonRepair rows in a shared delegating list. It claims any
 * position that holds a BalloonRepair. On bind it writes the serial, the status name, the expiry
 * date and the repaired date into the row's text views. It also wires three debounced click
 * targets. Each view holder keeps the item it last bound, so the click handlers read that item
 * when the click happens rather than when the holder is created. The three constructor actions are
 * stored as plain function-typed fields, and the holder calls them through the outer instance.
 */
package app.repair.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewUtils
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.BalloonRepair
import uz.ssd.egaz.ui.repair.NoOpRepairAction
import uz.ssd.egaz.ui.repair.OpenStatusDialogAction
import uz.ssd.egaz.ui.repair.PickRepairDateAction
import delegates.ItemDelegate

internal class BalloonRepairAdapter(
        clickListener: NoOpRepairAction,
        statusClickListener: OpenStatusDialogAction,
        repairedDateClickListener: PickRepairDateAction) :
        ItemDelegate<List<Any>>(){
    val onClickListener: (BalloonRepair) -> Unit = clickListener
    val statusClickListener: (BalloonRepair) -> Unit = statusClickListener
    val repairedDateClickListener: (BalloonRepair) -> Unit = repairedDateClickListener
    /**
     * Only the runtime type of the item at that position decides ownership.
     */
    override fun isForViewType(positin: Int, items: ArrayList<Any>): Boolean = items[positin] is BalloonRepair

    override fun onBindViewHolder(items: ArrayList<Any>,
                   position: Int,
                   viewHolder: RecyclerView.ViewHolder,
                   onBindPayloads: List<Any>) {
        val holder = viewHolder as ViewHolder
        val item = items[position] as BalloonRepair
        // Stored before anything else, so the holder's click handlers act on the row currently
        // shown.
        holder.balloon = item
        with(holder) {
            itemView.findViewById<TextView>(R.id.tvCode)
                    .text = String.format("Serial: %s", item.serial)
            itemView.findViewById<TextView>(R.id.tvStatus)
                    .text = item.status.name

            itemView.findViewById<TextView>(R.id.tvExpiredDate).text = String.format("Muddati tugagan: %s", item.dtExpired)
            itemView.findViewById<TextView>(R.id.tvRepairedDate).text = String.format("Был отремонтирован: %s", item.dtRepaired)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ViewUtils.inflateView(parent, R.layout.item_balloon_repair))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Unset until onBindViewHolder assigns it; a click that arrives before the first bind
         * would throw UninitializedPropertyAccessException.
         */
        lateinit var balloon: BalloonRepair

        init {
            ViewUtils.setOnDebouncedClick(itemView) {
                this@BalloonRepairAdapter.onClickListener(this.balloon)
            }
            // The status and repaired-date views have their own listeners, separate from the
            // whole-row click.
            ViewUtils.setOnDebouncedClick(itemView.findViewById(R.id.tvStatus)) {
                this@BalloonRepairAdapter.statusClickListener(this.balloon)
            }
            ViewUtils.setOnDebouncedClick(itemView.findViewById(R.id.tvRepairedDate)) {
                this@BalloonRepairAdapter.repairedDateClickListener(this.balloon)
            }
        }
    }

}
