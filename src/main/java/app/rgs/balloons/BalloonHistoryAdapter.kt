/*
 * Shows BallonsRealized records in a RecyclerView and narrows them by a substring of their code.
 * allItems holds the full list, while getItemCount and onBindViewHolder read only filteredItems;
 * both start null, so the list stays empty until a caller sets filteredItems or runs the filter.
 * getFilter returns a new BalloonFilter. Its performFiltering builds the matching sublist from
 * allItems, and its publishResults stores that sublist and the query, then refreshes every row.
 * onBindViewHolder reads the stored query to colour the matched part of each code red.
 */
package app.rgs.balloons

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.ui.DateUtils
import pelbevel.BalloonClickListener
import app.ui.inflateView
import app.ui.replaceAllMatches
import app.ui.setVisible

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.BallonsRealized

class BalloonHistoryAdapter(
    private val onItemClick: (BallonsRealized) -> Unit
) : RecyclerView.Adapter<BalloonHistoryAdapter.BalloonHistoryHolder>(), Filterable  {

    /**
     * Full unfiltered list, which the filter reads but never changes. A non-empty query needs it
     * to be non-null, because performFiltering dereferences it with !!.
     */
    var allItems: List<BallonsRealized>? = null
    /**
     * Rows actually displayed, replaced on each published filter result; while it is null the
     * adapter reports zero items.
     */
    var filteredItems: List<BallonsRealized>? = null
    /**
     * Query of the last published filter. It is kept so that rows rebound later still highlight
     * the match, and it starts empty so that nothing is coloured.
     */
    private var query: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalloonHistoryHolder
    {
        // Every row inflates the same layout whatever the viewType.
        return BalloonHistoryHolder(parent.inflateView(R.layout.item_history_rgs_1))
    }

    override fun onBindViewHolder(holder: BalloonHistoryHolder, position: Int) {
        // Nothing is bound while filteredItems is null, which matches getItemCount returning zero.
        filteredItems?.let {
            with(holder) {
                // The position is read at click time, not captured at bind time, so the click
                // reports the row now shown in this view; getOrNull ignores a position that falls
                // outside the current list.
                itemView.setOnClickListener {
                    val p = adapterPosition
                    if (p != RecyclerView.NO_POSITION) filteredItems?.getOrNull(p)?.let(onItemClick)
                }
                val item = it[position]
                val q = query
                // The code line is the R.string.balloon_cod label followed by the code passed
                // through replaceAllMatches.
                itemView.findViewById<TextView>(R.id.tvBalloonCode).text =
                        formatLabel(
                            this.itemView.context,
                            this.itemView.context.getString(R.string.balloon_cod),
                            replaceAllMatches(item.kod)
                        )
                // An empty query skips this branch, so no row is highlighted when no filter is set.
                // Example: kod "AB12" with query "12" gives start 2 and end 4.
                val containsCode = q.isNotEmpty() && item.kod.contains(q)
                if (containsCode) {
                    val startIndex = item.kod.indexOf(q)
                    val endIndex = startIndex + q.length
                    val codeView = itemView.findViewById<TextView>(R.id.tvBalloonCode)
                    val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(codeView.text)
                    // lastIndexOf finds the code's last occurrence in the labelled text, which is
                    // the value written at its end, so label text that happens to contain the same
                    // characters does not shift the highlight. The match indices are then moved by
                    // this offset; for example, a code starting at character 10 gets its "12" in
                    // "AB12" coloured from 12 to 14.
                    val offset = spannable.toString().lastIndexOf(replaceAllMatches(item.kod))
                    spannable.setSpan(
                        ForegroundColorSpan(Color.RED),
                        offset + startIndex,
                        offset + endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // This keeps the labelled text set above and colours the matching part of the
                    // code.
                    codeView.setText(spannable, TextView.BufferType.SPANNABLE)
                }
                itemView.findViewById<AppCompatImageView>(R.id.imgCopy)
                    .setOnClickListener {
                        // The copy icon builds a BalloonClickListener from this holder, the
                        // constant 1 and the item, and forwards the clicked view to it.
                        BalloonClickListener(this, 1, item).onClick(it)
                    }
                val str = itemView.context.getString(R.string.price)
                itemView.findViewById<TextView>(R.id.tvBalloonPrice).text =
                    formatLabel(
                        this.itemView.context,
                        "Баллон Цена: ",
                        item.price
                    )
                itemView.
                findViewById<TextView>(R.id.tvBalloonSeriya).
                text = formatLabel(itemView.context, "Серия: ", item.serial)
                itemView.
                    findViewById<TextView>(R.id.tvRgsName).
                    text = formatLabel(itemView.context, "РГС: ", item.rgs_name)
                // The expiry date goes through DateUtils.formatDate before it is labelled.
                itemView.
                    findViewById<TextView>(R.id.tvDateExpire)
                    .text = formatLabel(itemView.context, "Срок Г/Б: ", DateUtils.formatDate(item.dt_expired))

                val dtRepaired = item.dt_repaired
                // Visibility is set in both branches because holders are recycled, so a row
                // without an abonent code must hide a view that an earlier item made visible. The
                // code is shown in groups of two, so "12345" becomes "12 34 5".
                if (!item.abonent_kod.isNullOrEmpty()) {
                    itemView
                        .findViewById<View>(R.id.tvAbonentKod)
                        .setVisible(true)
                    itemView
                        .findViewById<TextView>(R.id.tvAbonentKod)
                        .text = formatLabel(itemView.context, "Абонент: ", item.abonent_kod.chunked(2).joinToString(separator = " "))
                } else {
                    itemView
                        .findViewById<View>(R.id.tvAbonentKod)
                        .setVisible(false)
                }
                // Same recycling rule as above, with groups of three: "1234567" becomes "123 456
                // 7".
                if (!item.insp_kod.isNullOrEmpty()) {
                    itemView
                        .findViewById<View>(R.id.tvInspectorKod)
                        .setVisible(true)
                    itemView
                        .findViewById<TextView>(R.id.tvInspectorKod)
                        .text = formatLabel(itemView.context, "Инспектор: ", item.insp_kod.chunked(3).joinToString(separator = " "))
                } else {
                    itemView
                        .findViewById<View>(R.id.tvInspectorKod)
                        .setVisible(false)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (filteredItems != null)
             filteredItems!!.size
        else 0
    }

    class BalloonHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val INITIAL_STATE = 0
        }

        /**
         * Builds an HTML string with the label in R.color.text_color followed by two spaces, then
         * the value in R.color.black, and parses it with Html.fromHtml. A null value is
         * interpolated as the text "null".
         */
        fun formatLabel(context: Context, label: String, value: String?): Spanned {
            return Html.fromHtml(
                String.format(
                    "%s",
                    "<font color=${context.resources.getColor(R.color.text_color)}>$label  </font>"
                ) + "<font color=${context.resources.getColor(R.color.black)}>$value</font>")
        }
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread. Here
     * both query and filteredItems are assigned in publishResults.
     */
    inner class BalloonFilter: Filter() {
        /**
         * An empty query returns allItems itself. Otherwise the filter keeps, in their original
         * order, the items whose kod contains the query, matching case-sensitively. For example,
         * "12" keeps "AB12" and "120X" but drops "ab1".
         */
        override fun performFiltering(charSearch: CharSequence): FilterResults {
            val q = charSearch.toString()
            val results = FilterResults()
            results.values = if (charSearch.isEmpty()) {
                allItems
            } else {
                val filteredList = ArrayList<BallonsRealized>()
                //filter code
                allItems!!.forEach {
                    val containsCode = it.kod.contains(q)
                    if (containsCode) {
                        filteredList.add(it)
                    }
                }
                filteredList
            }

            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null result leaves both the list and the query unchanged; this happens for an
            // empty query while allItems is null.
            if (results?.values == null) {
                return
            }
            query = constraint?.toString() ?: ""
            filteredItems = results.values as? ArrayList<BallonsRealized>
            // Every row is rebound, so highlights follow the new query even on rows whose item did
            // not change.
            notifyDataSetChanged()
        }

    }

    /**
     * Each call creates a fresh filter over the adapter's current fields.
     */
    override fun getFilter(): Filter {
        return BalloonFilter()
    }


}
