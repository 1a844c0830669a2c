/*
 * Lists Tuple2 pairs in a RecyclerView, one row per pair, with the name as label and the id as
 * value. Rows are replaced through userBalloonCodes, which notifies the view; setItems alone does
 * not.
 */
package app.profile.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewUtils
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.Tuple2

class Tuple2Adapter : RecyclerView.Adapter<Tuple2Adapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Starts empty, so the list shows no rows until items are set.
     */
    private var items: List<Tuple2> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val tuple2 = items[position]
        holder.itemView.findViewById<TextView>(R.id.tvLabel).text = tuple2.name
        holder.itemView.findViewById<TextView>(R.id.tvValue).text = tuple2.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Each row uses the item_status_balloon layout, which must contain tvLabel and tvValue.
        val view = ViewUtils.inflateView(parent, R.layout.item_status_balloon)
        return ItemViewHolder(view)
    }

    fun setItems(items: List<Tuple2>) {
        this.items = items
    }

    /** The rows shown; setting them redraws the list. */
    var userBalloonCodes: List<Tuple2>
        get() = items
        set(value) { setItems(value); notifyDataSetChanged() }

}
