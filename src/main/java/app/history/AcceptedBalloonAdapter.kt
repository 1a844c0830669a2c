/*
 * RecyclerView adapter giving each accepted balloon one row built from item_history_accepted, with
 * the balloon's code written into its tv3 text view.
 */
package app.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflateView
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.gns.DetailBalloonAccepted

class AcceptedBalloonAdapter : RecyclerView.Adapter<AcceptedBalloonAdapter.AcceptedViewHolder>() {

    /**
     * Assigning a new list does not itself notify the adapter, so whoever replaces it must also
     * request a redraw.
     */
    var items: List<DetailBalloonAccepted> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AcceptedViewHolder, position: Int) {
        val balon = items[position]
        // The text view is looked up on every bind and is not cached in the holder.
        holder.itemView.findViewById<TextView>(R.id.tv3).text = balon.kod
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcceptedViewHolder {
        val view = parent.inflateView(R.layout.item_history_accepted)
        return AcceptedViewHolder(view)
    }


    class AcceptedViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
