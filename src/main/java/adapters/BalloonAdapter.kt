package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon

/** The balloons picked for a sale (item_add_new_ballon rows: code and price); a tap asks to remove one. */
class BalloonAdapter(private val onClick: (TupleBalloon) -> Unit) : RecyclerView.Adapter<BalloonAdapter.Holder>() {
    private var items: List<TupleBalloon> = emptyList()

    /** Shows [list] in place of the rows shown. */
    fun s(list: List<TupleBalloon>) {
        items = ArrayList(list)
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
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
