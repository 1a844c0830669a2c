/*
 * Adapter delegate that shows plain String entries as section header rows, writing the string into
 * the tvDateTime field of item_steaky_header.
 */
package app.history.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflateView
import uz.ssd.egaz.R

class HeaderDelegate : delegates.ItemDelegate<List<Any>>() {
    override fun isForViewType(position: Int, items: ArrayList<Any>): Boolean {
        // Any String in the list is treated as a header, so other text values must not be placed
        // in the items list.
        return items[position] is String
    }

    override fun onBindViewHolder(
        items: ArrayList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as HeaderViewHolder
        val headerView = items[position] as String
        // Writes the string itself as the header text; headerView is the inflated root passed to
        // the holder.
        viewHolder.headerView.findViewById<TextView>(R.id.tvDateTime).setText(headerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(parent.inflateView(R.layout.item_steaky_header))
    }

    class HeaderViewHolder(val headerView: View) : RecyclerView.ViewHolder(headerView)
}
