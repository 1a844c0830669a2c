/*
 * Binds returned-cylinder rows into the item_history_rgs_1 layout for a RecyclerView, using a
 * single view type and a plain items list that callers replace or fill. Each bind writes the code,
 * serial, station name, expiry label and repair date, and hides the price view. Taps report the
 * row position to the click lambda given to the primary constructor.
 */
package app.rgs.balloons

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.DateUtils
import app.ui.ViewUtils
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.BallonsReturned
import uz.ssd.egaz.ui.rgs.operations.operation.IdLogger

class BallonsReturnedAdapter constructor(clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(opener: MapOpener) : this(IdLogger)

    /** Map opening from a row; the returned rows carry no location. */
    interface MapOpener { fun openMap(latitude: String, longitude: String) }

    val onItemClick: (Int) -> Unit = clickListener
    var items: ArrayList<BallonsReturned> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only source of holders and it always
        // returns BallonViewHolder.
        val vh: BallonViewHolder = holder as BallonViewHolder
        // The lambda captures the position passed to this bind, so it reports that value until the
        // row is bound again.
        vh.itemView.setOnClickListener({ view: View? ->
            onItemClick.invoke(
                position
            )
        })
        val model = items[position]
        // The label prefix is HTML colored with the text_color resource, and the code value that
        // follows is colored black; Html.fromHtml turns both into styled text.
        val dtoDialog: String = String.format(
            "%s", "<font color=" + (vh.itemView.context.resources.getColor(
                R.color.text_color
            ))
                .toString() + ">" + "Баллон код: " + "  </font>"
        )
        val dtoSeriya: String = "Серия: %s"
        val dtoRgsName: String = "РГС: %s"
        val dtoDateExpire: String = String.format("%s", "Срок Г/Б: ")
        vh.itemView.findViewById<TextView>(R.id.tvBalloonCode)
            .setText(
                Html.fromHtml(
                    dtoDialog + "<font color=" + (vh.itemView.context.resources.getColor(R.color.black))
                        .toString() + ">" + model.kod + "</font>"
                )
            )
        vh.itemView.findViewById<TextView>(R.id.tvBalloonSeriya)
            .setText(String.format(dtoSeriya, model.serial))
        vh.itemView.findViewById<TextView>(R.id.tvRgsName)
            .setText(String.format(dtoRgsName, model.rgs_name))
        vh.itemView.findViewById<TextView>(R.id.tvDateExpire)
            .setText(String.format(dtoDateExpire))
        // Without a repair date, this TextView is cleared.
        if (model.dt_repaired != null) {
            val dtoDateRep: String =
                String.format("Дата ремонта: %s", DateUtils.toIsoDate(model.dt_repaired))
            vh.itemView.findViewById<TextView>(R.id.tvDateRepair).setText(dtoDateRep)
        } else {
            vh.itemView.findViewById<TextView>(R.id.tvDateRepair).setText("")
        }

        // The price view is hidden on every bind, so this list never shows a price.
        var llPrice = vh.itemView.findViewById<View>(R.id.tvBalloonPrice)
        ViewUtils.setVisible(llPrice, false)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BallonViewHolder(ViewUtils.inflateView(parent, R.layout.item_history_rgs_1))
    }

    class BallonViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
