/*
 * Shows PayHistory records in a RecyclerView. onCreateViewHolder inflates item_payment_hisoty for
 * each row, and onBindViewHolder fills that row's date, supplier, sys_bid and amount text views
 * from the item at its position.
 */
package history.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DateUtils
import app.ui.ViewUtils
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.PayHistory

class PayHistoryAdapter : RecyclerView.Adapter<PayHistoryAdapter.PayHistoryViewHolder>() {

    /**
     * The list is public and can be replaced, and the adapter never calls notify itself, so any
     * code that changes it must notify the adapter.
     */
    var items = ArrayList<PayHistory>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PayHistoryViewHolder, position: Int) {
        val item = items[position]

        // The holder keeps no view references, so every bind looks each TextView up again with
        // findViewById.
        holder.itemView.findViewById<TextView>(R.id.tvDate).text = DateUtils.reformatDate(item.dt_pay, false)
        holder.itemView.findViewById<TextView>(R.id.tvName).text = item.supplier
        // The literal already ends in a space and the format adds another, so sys_bid 42 is shown
        // as "sys:  42".
        holder.itemView.findViewById<TextView>(R.id.tvSysBid).text = String.format("%s %s", "sys: ", item.sys_bid)
        holder.itemView.findViewById<TextView>(R.id.tvPrice).text = ViewUtils.formatAmount(item.amount, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayHistoryViewHolder {
        return PayHistoryViewHolder(ViewUtils.inflateView(parent, R.layout.item_payment_hisoty))
    }

    class PayHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
