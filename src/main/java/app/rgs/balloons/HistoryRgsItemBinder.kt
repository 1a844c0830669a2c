/*
 * Binds HistoryRgsList rows into the item_list_ballon layout as one delegate of the history
 * adapter. Each bind stores the model on the holder, so the click listener, attached once when the
 * holder is created, reports whichever row was bound last. The bind fills the date, quantities,
 * request number, station names and creator. It then picks one of three acceptance styles, setting
 * visibility and colors explicitly in every branch because recycled views keep their previous
 * state.
 */
package app.rgs.balloons

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DateUtils
import logging.Logger
import app.ui.ViewUtils
import androidx.core.content.ContextCompat
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList

class HistoryRgsItemBinder(val onItemClick: (HistoryRgsList) -> Unit) : delegates.ItemDelegate<List<Any>>() {
    /**
     * This delegate claims every position that holds a HistoryRgsList, whatever the other items
     * are.
     */
    override fun isForViewType(position: Int, items: ArrayList<Any>): Boolean {
        return items[position] is HistoryRgsList
    }

    override fun onBindViewHolder(items: ArrayList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh: HistoryRgsViewHolder = holder as HistoryRgsViewHolder
        val model = items[position] as HistoryRgsList
        vh.history = model
        // If parsing throws, or returns null so that !! throws, the raw string is shown with its
        // dashes turned into dots, so a year-month-day dash value becomes dot separated.
        try {
            val dtoDate =
                DateUtils.formatDate(DateUtils.parseDate(model.dt_creation)!!, DateUtils.dayMonthYearFormat)
            vh.itemView.findViewById<TextView>(R.id.tvDateCreated).setText(dtoDate)
        } catch (e: Exception) {
            val dtoDate = model.dt_creation.replace("-", ".")
            vh.itemView.findViewById<TextView>(R.id.tvDateCreated).setText(dtoDate)
        }
        val llDetails: View = vh.itemView.findViewById<View>(R.id.llDetails)
        ViewUtils.setVisible(llDetails, true)
        // Each quantity is inserted into a localized format string resource.
        val acceptedQty: String =
            String.format(vh.itemView.context.getString(R.string.accepted_qty), model.accepted_qty)
        vh.itemView.findViewById<TextView>(R.id.tvAcceptedQty).setText(acceptedQty)
        val passedQty: String =
            String.format(vh.itemView.context.getString(R.string.passed_qty), model.passed_qty)
        vh.itemView.findViewById<TextView>(R.id.tvPassedQty).setText(passedQty)
        val returnQty: String =
            String.format(vh.itemView.context.getString(R.string.returned_qty), model.returned_qty)
        vh.itemView.findViewById<TextView>(R.id.tvReturnedQty).setText(returnQty)
        val rayavka: View = vh.itemView.findViewById<View>(R.id.IdRayavka)
        ViewUtils.setVisible(rayavka, true)
        vh.itemView.findViewById<TextView>(R.id.IdRayavka)
            .setText("${vh.itemView.context.getString(R.string.id_zayavka)} ${vh.history.numb}")
        val llInspectorRgs: View = vh.itemView.findViewById<View>(R.id.llInspectorRgs)
        ViewUtils.setVisible(llInspectorRgs, false)
        vh.itemView.findViewById<TextView>(R.id.tvInspectorGNS).setText(model.gns_name)

        // Three states are possible. With no acceptor and acceptedOthers null, the row shows the
        // not-accepted status on white. If acceptedOthers is true, the row is greyed out and the
        // acceptor is hidden. Otherwise the row shows the accepted background and the acceptor
        // name; this includes an empty acceptor when acceptedOthers is false.
        val acceptedBy = model.accepted_by
        if (model.accepted_by.isNullOrEmpty() && model.acceptedOthers == null) {
            val llAcceptedBy: View = vh.itemView.findViewById<View>(R.id.llAcceptedBy)
            ViewUtils.setVisible(llAcceptedBy, false)
            vh.itemView.findViewById<TextView>(R.id.tvStatusZayavka)
                .setTextColor(
                    ContextCompat.getColor(
                        vh.itemView.context,
                        R.color.zayavka_backgrond_color_not_accpet
                    )
                )
            vh.itemView.findViewById<TextView>(R.id.tvStatusZayavka).visibility = View.VISIBLE
            vh.itemView.findViewById<TextView>(R.id.tvStatusZayavka)
                .setText(vh.itemView.context.getString(R.string.status_zayavka))
            vh.itemView.findViewById<LinearLayout>(R.id.llBackground)
                .setBackgroundColor(ContextCompat.getColor(vh.itemView.context, R.color.white))
        } else {
            if (model.acceptedOthers == true) {
                ViewUtils.hide(vh.itemView.findViewById<View>(R.id.llAcceptedBy))
                vh.itemView.findViewById<TextView>(R.id.tvStatusZayavka).visibility = View.GONE
                // Как приняли другие помеченные другим цветом
                vh.itemView.findViewById<LinearLayout>(R.id.llBackground)
                    .setBackgroundColor(ContextCompat.getColor(vh.itemView.context, R.color.disable))
            } else {
                vh.itemView.findViewById<TextView>(R.id.tvStatusZayavka).visibility = View.GONE
                vh.itemView.findViewById<LinearLayout>(R.id.llBackground)
                    .setBackgroundColor(ContextCompat.getColor(vh.itemView.context, R.color.zayavka_backgrond_color_accept))
                val llAcceptedBy: View = vh.itemView.findViewById<View>(R.id.llAcceptedBy)
                ViewUtils.setVisible(llAcceptedBy, true)
                vh.itemView.findViewById<TextView>(R.id.tvAcceptedBy).setText(model.accepted_by)
            }

        }

        // Logs the acceptor name, or "Empty" when it is null.
        Logger.log(acceptedBy ?: "Empty")
        vh.itemView.findViewById<TextView>(R.id.tvRgsName).setText(model.rgs_name)
        // An empty creator hides the whole block; otherwise the block is shown again in case a
        // recycled view had hidden it.
        if (model.created_by.isEmpty()) {
            val llCreatdBy: View = vh.itemView.findViewById<View>(R.id.llCreatdBy)
            ViewUtils.setVisible(llCreatdBy, false)
        } else {
            ViewUtils.setVisible(vh.itemView.findViewById<View>(R.id.llCreatdBy), true)
            vh.itemView.findViewById<TextView>(R.id.tvCreatedBy).setText(model.created_by)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HistoryRgsViewHolder(ViewUtils.inflateView(parent, R.layout.item_list_ballon))
    }

    inner class HistoryRgsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var history: HistoryRgsList

        init {
            // The listener reads history at click time, so after rebinding it reports the current
            // row.
            view.setOnClickListener { onItemClick(history) }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
