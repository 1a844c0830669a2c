/*
 * Shows accepted balloons in a RecyclerView using the item_add_new_ballon row layout, and hands a
 * tapped row's balloon to the callback passed in. The items list is public and mutable;
 * AcceptedListUpdate replaces its contents and then notifies the adapter.
 */
package pelbevel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.inflateView

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo

class AcceptedBalloonAdapter(private val onItemClick: (BalloonGInfo) -> Unit) : RecyclerView.Adapter<AcceptedBalloonAdapter.AcceptedViewHolder>() {

    /**
     * Code that changes this list must notify the adapter itself, since getItemCount reads the
     * list directly.
     */
    var items: ArrayList<BalloonGInfo> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AcceptedViewHolder, position: Int) {
        items[position].let { data ->
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = data.code.toString()
            holder.itemView.findViewById<TextView>(R.id.tvParent).text =
                holder.itemView.context.getString(R.string.accepted_b)
            holder.itemView.findViewById<TextView>(R.id.tvChild).text = data.applied_kod_balloon
            holder.itemView.findViewById<AppCompatImageView>(R.id.imgBalloon).background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle_on)
            // The position is captured at bind time, and the balloon is looked up in items only
            // when the tap happens.
            holder.itemView.setOnClickListener { onItemClick.invoke(items[position]) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AcceptedViewHolder(
        parent.inflateView(R.layout.item_add_new_ballon)
    )

    class AcceptedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
