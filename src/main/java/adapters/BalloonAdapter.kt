package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.ssd.egaz.entity.TupleBalloon

/**
 * The balloons picked on a sale screen: code and price per row; a long press asks onDelete.
 */
class BalloonAdapter(private val onDelete: (TupleBalloon) -> Unit) : RecyclerView.Adapter<BalloonAdapter.Holder>() {

    val items = ArrayList<TupleBalloon>()

    /** Adds a balloon whose code is not in the list yet; false when it already is. */
    fun add(item: TupleBalloon): Boolean {
        if (items.any { it.kod == item.kod }) return false
        items.add(0, item)
        notifyItemInserted(0)
        return true
    }

    fun getCount() = items.size

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.code.text = item.kod.toString()
        holder.price.text = item.price
        holder.itemView.setOnLongClickListener { onDelete(item); true }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val code: TextView = view.findViewById(android.R.id.text1)
        val price: TextView = view.findViewById(android.R.id.text2)
    }
}
