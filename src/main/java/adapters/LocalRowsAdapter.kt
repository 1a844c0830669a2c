/*
 * Draws a list of any item type as item_add_new_ballon rows: the caller's text function turns each
 * item into the row's title, middle line and detail, and a tap hands the item to consumer. Callers
 * change items themselves and must then notify the adapter, as the replace extension in
 * BalloonsTasks does with notifyDataSetChanged.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo

/** Rows of item_add_new_ballon with a tap callback; [text] gives a row's title, dates line and detail. */
open class LocalRowsAdapter<T>(private val consumer: (T) -> Unit, private val text: (T) -> Triple<String, String, String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item count and binding both read this list directly, so a change made without a notify call
     * leaves the shown rows out of step with it.
     */
    val items = ArrayList<T>()

    override fun getItemCount() = items.size

    /**
     * There is one row kind, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_add_new_ballon, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val (title, parent, child) = text(item)
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = title
        holder.itemView.findViewById<TextView>(R.id.tvParent).text = parent
        holder.itemView.findViewById<TextView>(R.id.tvChild).text = child
        // The listener captures the item of this bind, so a recycled row reports its latest item.
        holder.itemView.setOnClickListener { consumer(item) }
    }
}
