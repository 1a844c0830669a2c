package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon

/**
 * The balloons picked on a send or sale screen (item_add_new_ballon rows: code and price); a tap or
 * a long press asks onClick to remove one.
 */
class BalloonAdapter(private val onClick: (TupleBalloon) -> Unit) : RecyclerView.Adapter<BalloonAdapter.Holder>() {

    val items = ArrayList<TupleBalloon>()

    /** Adds a balloon whose code is not in the list yet, at the top; false when it already is. */
    fun add(item: TupleBalloon): Boolean {
        if (items.any { it.kod == item.kod }) return false
        items.add(0, item)
        notifyItemInserted(0)
        return true
    }

    fun getCount() = items.size

    /** Shows [list] in place of the rows shown. */
    fun s(list: List<TupleBalloon>) {
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    /** Adds [list] after the rows shown. */
    fun addItems(list: List<TupleBalloon>) = s(items + list)

    /** Adds [balloon] unless it is shown already; whether it was added. */
    fun addItem(balloon: TupleBalloon): Boolean = (balloon !in items).also { if (it) s(items + balloon) }

    /** Takes [balloon] off the list. */
    fun remove(balloon: TupleBalloon) = s(items - balloon)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_new_ballon, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.itemView) {
        val balloon = items[position]
        findViewById<TextView>(R.id.tvTitle).text = balloon.kod.toString()
        findViewById<TextView>(R.id.tvParent).text = balloon.price
        setOnClickListener { onClick(balloon) }
        setOnLongClickListener { onClick(balloon); true }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
