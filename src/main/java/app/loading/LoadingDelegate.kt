package app.loading

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflateView
import delegates.ItemDelegate
import listitems.LoadingItem
import uz.ssd.egaz.R

/** Draws the LoadingItem row at the end of the RGS order list (HistoryRgsAdapter) while the next page loads. */
class LoadingDelegate : ItemDelegate<List<Any>>() {
    override fun isForViewType(position: Int, items: ArrayList<Any>) = items[position] === LoadingItem
    override fun onBindViewHolder(items: ArrayList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}
    override fun onCreateViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(parent.inflateView(R.layout.fragment_progress)) {}
}
