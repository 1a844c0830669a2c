package app.drasarex

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflate
import kotlinx.android.synthetic.main.item_add_new_ballon.view.*
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.RealisationHistory

class RealisationHistoryAdapter(
    private val vendorClickListener: (history: RealisationHistory) -> Unit
) : RecyclerView.Adapter<RealisationHistoryAdapter.HistoryViewHolder>() {

    /**
     * Changing this list does not notify the adapter, so a notify call is needed before rows
     * update.
     */
    var items = arrayListOf<RealisationHistory>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.itemView.apply {
            val history = items[position]
            tvTitle.text = history.kod
            tvParent.text = context.getString(R.string.realisation_history)
            tvChild.text = history.created_at
            // Reads items[position] when the click happens, using the position from this bind.
            setOnClickListener { vendorClickListener(items[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(parent.inflate(R.layout.item_add_new_ballon))
    }

    class HistoryViewHolder(view: View)  : RecyclerView.ViewHolder(view)
}
