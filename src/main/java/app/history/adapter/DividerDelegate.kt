/*
 * Adapter delegate for DividerItem entries: it inflates the item_divider layout and shows it as a
 * fixed separator row with no data bound.
 */
package app.history.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflateView
import uz.ssd.egaz.R

class DividerDelegate : delegates.ItemDelegate<List<Any>>() {
    override fun isForViewType(position: Int, items: ArrayList<Any>): Boolean {
        return items[position] is DividerItem
    }

    /**
     * Nothing to bind, because the divider layout shows no per-item values.
     */
    override fun onBindViewHolder(items: ArrayList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DividerViewHolder(parent.inflateView(R.layout.item_divider))
    }

    class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
