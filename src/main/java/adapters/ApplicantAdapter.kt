package adapters

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.rgs.balloons.HistoryRgsItemBinder
import listitems.LoadingItem
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList

/**
 * The RGS order list (OperationOrdersFragment): order rows drawn by HistoryRgsItemBinder and, while
 * the next page loads, a LoadingItem row at the end.
 */
class ApplicantAdapter(private val onLoadMore: () -> Unit, onClick: (HistoryRgsList) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any>()
    private val binder = HistoryRgsItemBinder(onClick)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is HistoryRgsList) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) binder.c(parent) else object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position] is HistoryRgsList) binder.b(items, position, holder, emptyList())
        // Binding the row 20 from the end asks for the next page.
        if (position == items.size - 20) onLoadMore()
    }

    fun hasLoader() = items.isNotEmpty() && items.last() is LoadingItem

    /** Sorts the orders: 0 newest first, 1 by accepted quantity, any other value by GNS name. */
    fun setStatus(option: Int) {
        val loader = hasLoader()
        val orders = items.filterIsInstance<HistoryRgsList>()
        items.clear()
        items.addAll(when (option) {
            0 -> orders.sortedByDescending { it.dt_creation }
            1 -> orders.sortedByDescending { it.accepted_qty }
            else -> orders.sortedBy { it.gns_name }
        })
        if (loader) items += LoadingItem
        notifyDataSetChanged()
    }

    /** Orders match by id and are unchanged while id and numb stay; other rows match their own kind. */
    class HistoryRgsDiffCallback(private val newItems: List<Any>, private val oldItems: List<Any>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val old = oldItems[oldPosition]
            val new = newItems[newPosition]
            return if (old is HistoryRgsList && new is HistoryRgsList) old.id == new.id else old == new
        }
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val old = oldItems[oldPosition]
            val new = newItems[newPosition]
            return if (old is HistoryRgsList && new is HistoryRgsList) old.numb == new.numb && old.accepted_by == new.accepted_by else true
        }
    }
}
