/*
 * Adapter delegate that renders HistoryAccepted entries into the shared item_history row and
 * reports row taps. onCreateViewHolder builds an AcceptedViewHolder whose click listener is wired
 * once. onBindViewHolder stores the current item in the holder and fills the text fields, so a
 * reused holder always reports the item it last showed.
 */
package app.history.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflateView
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.gns.HistoryAccepted
import uz.ssd.egaz.ui.gns.history.AcceptedClickHandler

class AcceptedDelegate(val onItemClick: AcceptedClickHandler) :
    delegates.ItemDelegate<List<Any>>() {
    /**
     * Claims a position only when its entry is a HistoryAccepted; any other entry type is left to
     * the other delegates.
     */
    override fun isForViewType(position: Int, items: ArrayList<Any>): Boolean {
        return items[position] is HistoryAccepted
    }

    override fun onBindViewHolder(
        items: ArrayList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as AcceptedViewHolder
        // Stored before the fields are filled so the click listener set in the holder's init
        // always reports the item currently shown, even after the holder is reused.
        viewHolder.accepted = items[position] as HistoryAccepted
        viewHolder.itemView.findViewById<TextView>(R.id.tvDateAction)
            .setText(viewHolder.accepted.dt_action)
        viewHolder.itemView.findViewById<TextView>(R.id.tvInspectorGNS)
            .setText(viewHolder.accepted.gns_name)
        viewHolder.itemView.findViewById<TextView>(R.id.tvInspectorRGS)
            .setText(viewHolder.accepted.rgs_inspector)
        viewHolder.itemView.findViewById<TextView>(R.id.tvRgsName)
            .setText(viewHolder.accepted.rgs_name)
        // qty goes through a string template so it reaches TextView as text; a bare Int passed to
        // setText would be read as a string resource id.
        viewHolder.itemView.findViewById<TextView>(R.id.tvAmountBallon)
            .setText("${viewHolder.accepted.qty}")
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AcceptedViewHolder(parent.inflateView(R.layout.item_history))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is AcceptedViewHolder -> {
            }
        }
    }

    inner class AcceptedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Must be set by onBindViewHolder before any click, otherwise reading it in the listener
         * throws UninitializedPropertyAccessException.
         */
        lateinit var accepted: HistoryAccepted

        init {
            view.setOnClickListener { onItemClick(accepted) }
        }
    }
}
