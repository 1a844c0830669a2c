/*
 * Lists DetailBalloon codes one per row, reusing the accepted-history item layout and its tv3
 * field; items is a mutable list that callers fill directly.
 */
package app.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflateView
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.gns.DetailBalloon
import uz.ssd.egaz.ui.gns.history.loaded.UnitAction

class BalloonAdapter(function: UnitAction) : RecyclerView.Adapter<BalloonAdapter.BalloonViewHolder>() {
    var items: ArrayList<DetailBalloon> = ArrayList()

    class BalloonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Precedence gives (position % 2) * 2, so position 4 yields 0 and position 3 yields 2;
     * onCreateViewHolder ignores the type, so both types inflate the same layout, yet RecyclerView
     * pools their holders separately.
     */
    override fun getItemViewType(position: Int): Int {
        return position % 2 * 2
    }

    override fun onBindViewHolder(holder: BalloonViewHolder, position: Int) {
        val balloon = items[position]
        holder.itemView.findViewById<TextView>(R.id.tv3).text = balloon.kod
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalloonViewHolder {
        val view = parent.inflateView(R.layout.item_history_accepted)
        return BalloonViewHolder(view )
    }
}
