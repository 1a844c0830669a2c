/*
 * Plugs ProgressItem into a delegate-based list adapter: it claims the positions that hold that
 * object and inflates the progress layout, with nothing to bind.
 */
package app.progress

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflateView
import delegates.ItemDelegate
import uz.ssd.egaz.R

/** Draws the ProgressItem row: a spinner with the loading text. */
class ProgressDelegate : ItemDelegate<List<Any>>() {
    /**
     * Identity (===) is enough because ProgressItem is a single object.
     */
    override fun isForViewType(position: Int, items: ArrayList<Any>) = items[position] === ProgressItem
    override fun onBindViewHolder(items: ArrayList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}
    override fun onCreateViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(parent.inflateView(R.layout.fragment_progress)) {}
}
