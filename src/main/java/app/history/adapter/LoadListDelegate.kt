/*
 * Adapter delegate that renders HistoryLoadList entries into the item_history row and reports row
 * taps. onBindViewHolder stores the item in the holder, fills the text fields, then picks one of
 * three styles from the quantities and the accepted_by value. Each style sets the background and
 * the status label's visibility, so a reused row never keeps the look of the item it showed
 * before.
 */
package app.history.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflateView
import androidx.core.content.ContextCompat
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.gns.HistoryLoadList
import uz.ssd.egaz.ui.gns.history.LoadHistoryClickHandler

class LoadListDelegate(val onItemClick: LoadHistoryClickHandler) :
    delegates.ItemDelegate<List<Any>>() {
    override fun isForViewType(position: Int, items: ArrayList<Any>): Boolean {
        // Claims a position only when its entry is a HistoryLoadList.
        return items[position] is HistoryLoadList
    }

    override fun onBindViewHolder(
        items: ArrayList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as LoadListViewHolder
        // Stored first so the click listener set in the holder's init reports the item currently
        // on screen.
        viewHolder.loadList = items[position] as HistoryLoadList
        // Shows passed over accepted quantity; for example passed_qty 3 and accepted_qty 5 gives
        // "3/5".
        viewHolder.itemView.findViewById<TextView>(R.id.tvNumber).setText(
            "${viewHolder.loadList.passed_qty}/${viewHolder.loadList.accepted_qty}")
        viewHolder.itemView.findViewById<TextView>(R.id.tvDateAction)
            .setText(viewHolder.loadList.dt_creation)
        viewHolder.itemView.findViewById<TextView>(R.id.tvInspectorGNS)
            .setText(viewHolder.loadList.gns_name)
        viewHolder.itemView.findViewById<TextView>(R.id.tvInspectorRGS)
            .setText(viewHolder.loadList.insp_rgs)
        viewHolder.itemView.findViewById<TextView>(R.id.tvIdOrderNumb)
            .setText("${viewHolder.itemView.context.getString(R.string.id_zayavka)} ${viewHolder.loadList.numb}")
        viewHolder.itemView.findViewById<TextView>(R.id.tvRgsName)
            .setText(viewHolder.loadList.rgs_name)
        viewHolder.itemView.findViewById<TextView>(R.id.tvAmountBallon)
            .setText("${viewHolder.loadList.amount}  сум")
        // Checked first, so equal quantities always give the disabled background with the status
        // hidden, whatever accepted_by holds. For example 5/5 is greyed out even when accepted_by
        // is empty.
        if (viewHolder.loadList.accepted_qty == viewHolder.loadList.passed_qty) {
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.layout_background)
                .setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.disable))
            viewHolder.itemView.findViewById<TextView>(R.id.tvStatusZayavka)
                .setVisibility(View.GONE)
        } else if (viewHolder.loadList.accepted_by == null || viewHolder.loadList.accepted_by.isNullOrEmpty() || viewHolder.loadList.accepted_qty == 118) {
            viewHolder.itemView.findViewById<TextView>(R.id.tvStatusZayavka)
                .setTextColor(ContextCompat.getColor(viewHolder.itemView.context,R.color.zayavka_backgrond_color_not_accpet))
            viewHolder.itemView.findViewById<TextView>(R.id.tvStatusZayavka)
                .setVisibility(View.VISIBLE)
            viewHolder.itemView.findViewById<TextView>(R.id.tvStatusZayavka)
                .setText(viewHolder.itemView.context.getString(R.string.status_zayavka))
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.layout_background)
                .setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.white))
        } else {
            // Quantities differ and accepted_by is filled, so the row shows the accept label on
            // the accepted background colour.
            viewHolder.itemView.findViewById<TextView>(R.id.tvStatusZayavka)
                .setVisibility(View.VISIBLE)
            viewHolder.itemView.findViewById<TextView>(R.id.tvStatusZayavka)
                .setText(viewHolder.itemView.context.getString(R.string.accept))
            viewHolder.itemView.findViewById<TextView>(R.id.tvStatusZayavka)
                .setTextColor(ContextCompat.getColor(viewHolder.itemView.context,R.color.secondary_text))
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.layout_background)
                .setBackgroundColor(
                    ContextCompat.getColor(viewHolder.itemView.context, R.color.zayavka_backgrond_color_accept))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Uses the same item_history layout as the HistoryAccepted rows, so both delegates rely on
        // the same view ids.
        return LoadListViewHolder(parent.inflateView(R.layout.item_history))
    }

    inner class LoadListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Must be set by onBindViewHolder before a click, or reading it in the listener throws
         * UninitializedPropertyAccessException.
         */
        lateinit var loadList: HistoryLoadList

        init {
            view.setOnClickListener { onItemClick(loadList) }
        }
    }
}
