/*
 * Shows requested balloons in a RecyclerView with the same row layout as the accepted list, but
 * with the request_b label, the balloon's local_id as subtitle and the circle_off icon. Taps go to
 * a RequestClickListener built with this adapter and the row position, not straight to
 * onItemClick. RequestListUpdate replaces items and notifies the adapter.
 */
package pelbevel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.ui.inflateView

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo

class RequestBalloonAdapter(val onItemClick: (BalloonGInfo) -> Unit) : RecyclerView.Adapter<RequestBalloonAdapter.RequestViewHolder>() {

    var items: ArrayList<BalloonGInfo> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        items[position].let { data ->
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = data.code.toString()
            holder.itemView.findViewById<TextView>(R.id.tvParent).text =
                holder.itemView.context.getString(R.string.request_b)
            holder.itemView.findViewById<TextView>(R.id.tvChild).text = data.local_id.toString()
            holder.itemView.findViewById<AppCompatImageView>(R.id.imgBalloon).background =
                holder.itemView.resources.getDrawable(R.drawable.circle_off)
            // A new listener is created on each bind, carrying the position current at that
            // moment.
            holder.itemView.setOnClickListener(
                RequestClickListener(
                    this,
                    position,
                    0
                )
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RequestViewHolder(
        parent.inflateView(R.layout.item_add_new_ballon)
    )

    class RequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
