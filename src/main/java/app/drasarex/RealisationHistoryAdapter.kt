/*
 * Lists realisation history entries in a RecyclerView, each row showing the entry's kod as title,
 * a fixed localized label and its created_at, and sends a tapped row's entry to the callback given
 * to the constructor.
 */
package app.drasarex

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.ui.ViewUtils
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.RealisationHistory

class RealisationHistoryAdapter(
    private val vendorClickListener: (history: RealisationHistory) -> Unit
) : RecyclerView.Adapter<RealisationHistoryAdapter.HistoryViewHolder>() {

    /**
     * Rows are read from this list by position; changes to it reach the screen only after the
     * adapter is notified.
     */
    var items = arrayListOf<RealisationHistory>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.itemView.apply {
            val history = items[position]
            findViewById<TextView>(R.id.tvTitle).text = history.kod
            findViewById<TextView>(R.id.tvParent).text = context.getString(R.string.realisation_history)
            findViewById<TextView>(R.id.tvChild).text = history.created_at
            // The listener reads items at click time, at the position captured when the row was
            // bound.
            setOnClickListener { vendorClickListener(items[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // Every row inflates the same layout, so viewType is not used.
        return HistoryViewHolder(ViewUtils.inflateView(parent, R.layout.item_add_new_ballon))
    }

    class HistoryViewHolder(view: View)  : RecyclerView.ViewHolder(view)
}
