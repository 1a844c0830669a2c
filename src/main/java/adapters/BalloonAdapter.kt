package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.ui.rgs.db.NewBalloonInfoConsumer

/**
 * Balloon rows of item_add_new_ballon: the balloons picked on a send or sale screen (code and price;
 * a tap or a long press asks onClick to remove one), or the local list's unsent new balloons
 * (serial, dates and weight; a tap shows the balloon).
 */
class BalloonAdapter(private val onClick: (TupleBalloon) -> Unit) : RecyclerView.Adapter<BalloonAdapter.Holder>() {

    private var onNewBalloon: ((NewBalloonInfo) -> Unit)? = null

    constructor(consumer: NewBalloonInfoConsumer) : this({}) {
        onNewBalloon = consumer
    }

    val items = ArrayList<Any>()

    /** Adds a balloon whose code is not in the list yet, at the top; false when it already is. */
    fun add(item: TupleBalloon): Boolean {
        if (items.any { it is TupleBalloon && it.kod == item.kod }) return false
        items.add(0, item)
        notifyItemInserted(0)
        return true
    }

    fun getCount() = items.size

    /** Shows [list] in place of the rows shown. */
    fun s(list: List<Any>) {
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    fun replace(list: List<Any>) = s(list)

    /** Adds [list] after the rows shown. */
    fun addItems(list: List<Any>) = s(items + list)

    /** Adds [balloon] unless it is shown already; whether it was added. */
    fun addItem(balloon: TupleBalloon): Boolean = (balloon !in items).also { if (it) s(items + balloon) }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_new_ballon, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.itemView) {
        when (val item = items[position]) {
            is TupleBalloon -> {
                findViewById<TextView>(R.id.tvTitle).text = item.kod.toString()
                findViewById<TextView>(R.id.tvParent).text = item.price
                findViewById<TextView>(R.id.tvChild).text = ""
                setOnClickListener { onClick(item) }
                setOnLongClickListener { onClick(item); true }
            }
            is NewBalloonInfo -> {
                findViewById<TextView>(R.id.tvTitle).text = item.serial
                findViewById<TextView>(R.id.tvParent).text = "${item.dt_manufacture} – ${item.dt_expired}"
                findViewById<TextView>(R.id.tvChild).text = "${item.kg} kg"
                setOnClickListener { onNewBalloon?.invoke(item) }
            }
            else -> {}
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
