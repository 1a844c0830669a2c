package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One row kind of an [ItemListAdapter]: claims positions, creates and binds their holders. */
abstract class ItemDelegate<T> {
    abstract fun isForViewType(position: Int, items: ArrayList<Any?>): Boolean
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindViewHolder(items: ArrayList<Any?>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>)
}

/** A list adapter whose rows are drawn by the first delegate that claims them. */
open class ItemListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<Any?> = ArrayList()

    class Delegates : ArrayList<ItemDelegate<*>>() {
        fun addDelegate(delegate: ItemDelegate<*>) = add(delegate)
    }

    val delegates = Delegates()

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = delegates.indexOfFirst { it.isForViewType(position, items) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegates[viewType].onCreateViewHolder(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates[holder.itemViewType].onBindViewHolder(items, position, holder, mutableListOf())
}
