/*
 * Claims positions that hold a HistoryRepairList, inflates item_history for them and fills the
 * text views from the record. HistoryRepairAdapter registers it alongside the divider and progress
 * delegates.
 */
package repairhistory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegates.ItemDelegate
import app.ui.inflateView
import kotlinx.android.synthetic.main.item_history.view.*
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.repair.HistoryRepairList
import java.util.ArrayList

class HistoryRepairDelegate(val clickListener: (HistoryRepairList) -> Unit) : ItemDelegate<List<Any>>() {
    /**
     * Matches only HistoryRepairList items, which leaves dividers and progress rows to the other
     * delegates.
     */
    override fun isForViewType(position: Int, items: ArrayList<Any>): Boolean {
        return items[position] is HistoryRepairList
    }

    override fun onBindViewHolder(
        items: ArrayList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts assume that onCreateViewHolder built this holder and that isForViewType
        // accepted the item. Any other pairing throws ClassCastException.
        holder as HistoryRepairViewHolder
        val item = items[position] as HistoryRepairList
        holder.itemView.tvInspectorGNS.text = item.org_insp
        holder.itemView.tvRgsName.text = item.org_name
        holder.itemView.tvInspectorRGS.text = item.org_district
        // Date fields appear exactly as received after a fixed text prefix, with no formatting
        // applied.
        holder.itemView.tvDateAction.text = "Были отремонтированы " + item.dt_repaired
        holder.itemView.tvAmountBallon.text = "Были созданы " + item.created_at
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HistoryRepairViewHolder(parent.inflateView(R.layout.item_history))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val item = holder is HistoryRepairViewHolder
    }

    inner class HistoryRepairViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener { }
        }
    }

}
