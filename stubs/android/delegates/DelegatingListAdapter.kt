// Stand-in for the AdapterDelegates library (ListDelegationAdapter, AdapterDelegatesManager, AdapterDelegate). The library
// is served (com.hannesdorfmann:adapterdelegates4 4.3.2), but in another form than the app's delegates are written in:
// its isForViewType takes the items before the position, and its adapter's item list may be null. This keeps the app's form: a
// RecyclerView adapter over `items` whose rows are drawn by the first delegate that claims them.
package delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDelegate<T> {
    abstract fun isForViewType(position: Int, items: ArrayList<Any>): Boolean
    abstract fun onBindViewHolder(items: ArrayList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>)
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    open fun onViewRecycled(holder: RecyclerView.ViewHolder) {}
}

class DelegatesManager {
    val delegates = ArrayList<ItemDelegate<*>>()
    fun addDelegate(delegate: ItemDelegate<*>) = apply { delegates += delegate }
    fun getItemViewType(items: ArrayList<Any>, position: Int) = delegates.indexOfFirst { it.isForViewType(position, items) }
    fun onBindViewHolder(items: ArrayList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) =
        delegates[holder.itemViewType].onBindViewHolder(items, position, holder, payloads)
}

open class DelegatingListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val delegatesManager = DelegatesManager()
    var items: ArrayList<Any> = ArrayList()
    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = delegatesManager.getItemViewType(items, position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegatesManager.delegates[viewType].onCreateViewHolder(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolder(holder, position, mutableListOf())
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegatesManager.delegates[holder.itemViewType].onViewRecycled(holder)
}
