/*
 * Shows BallonsRealized records in a RecyclerView and narrows them by a substring of their code.
 * allItems is the full list and items is the one displayed; both start null, and getItemCount
 * stays zero until items is set. The Filter returned by getFilter builds the matching sublist from
 * allItems. In publishResults it stores that sublist in items along with the query, then refreshes
 * every row. onBindViewHolder passes each item and the stored query to BalloonListHolder.bind,
 * which fills the labelled fields and colours the matched part of the code red.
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
import app.ui.setVisible

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.BallonsRealized

class BalloonListAdapter(
    val onItemClick: (BallonsRealized) -> Unit
) : RecyclerView.Adapter<BalloonListAdapter.BalloonListHolder>(),
    Filterable {

    /**
     * Rows actually displayed, replaced on each published filter result.
     */
    var items: List<BallonsRealized>? = null
    /**
     * Full list read by the filter. A non-empty query needs it to be non-null, because
     * performFiltering dereferences it with !!.
     */
    var allItems: List<BallonsRealized>? = null
    /**
     * Query of the last published filter, passed to bind so that rows rebound later keep their
     * highlight.
     */
    private var query: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalloonListHolder
    {
        return BalloonListHolder(parent.inflateView(R.layout.item_history_rgs_1))
    }

    override fun onBindViewHolder(holder: BalloonListHolder, position: Int) {
        items?.let { list ->
            with(holder) {
                // The click reports the element at the bound position of the list captured when
                // this row was bound.
                itemView.setOnClickListener { onItemClick(list[position]) }
                val item = list[position]
                holder.bind(item, query)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (items != null)
            items!!.size
        else 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns allItems itself. Otherwise the filter keeps, in their
             * original order, the items whose kod contains the query, matching case-sensitively;
             * "12" keeps "AB12" but drops "ab1".
             */
            override fun performFiltering(charSearch: CharSequence): FilterResults {
                // Runs on a worker thread, so query and items are assigned in publishResults.
                val query = charSearch.toString()
                val filtered = if (charSearch.isEmpty()) {
                    allItems
                } else {
                    val filteredList = ArrayList<BallonsRealized>()
                    //filter code
                    allItems!!.forEach {
                        val containsCode = it.kod.contains(query)
                        if (containsCode) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                }

                val results = FilterResults()
                results.values = filtered
                return results

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(s: CharSequence?, results: FilterResults?) {
                // A null result leaves items and query unchanged, as happens for an empty query
                // while allItems is null.
                if (results?.values == null) {
                    return
                }
                query = s?.toString() ?: ""
                this@BalloonListAdapter.items = results.values as? ArrayList<BallonsRealized>
                // Every row is rebound, so highlights follow the new query.
                this@BalloonListAdapter.notifyDataSetChanged()
            }

        }
    }

    class BalloonListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val INITIAL_STATE = 0
        }

        /**
         * Builds an HTML string with the label in R.color.text_color plus two spaces, then the
         * value in R.color.black, and parses it with Html.fromHtml; a null value appears as the
         * text "null".
         */
        fun formatLabel(context: Context, label: String, value: String?): Spanned {
            return Html.fromHtml(
                String.format(
                    "%s",
                    "<font color=${context.resources.getColor(R.color.text_color)}>$label  </font>"
                ) + "<font color=${context.resources.getColor(R.color.black)}>$value</font>")
        }

        /**
         * Rewrites every field and visibility on each call, because the holder may still show a
         * previous item's data.
         */
        fun bind(item: BallonsRealized, mQuery: String) {
            itemView.findViewById<AppCompatImageView>(R.id.imgCopy).setOnClickListener {
                BalloonClickListener(this, 1, item).onClick(it)
            }
            val str = itemView.context.getString(R.string.price)
            itemView.findViewById<TextView>(R.id.tvBalloonCode).text =
                formatLabel(itemView.context, itemView.context.getString(R.string.balloon_cod), item.kod)
            // An empty mQuery colours nothing.
            val containsCode = mQuery.isNotEmpty() && item.kod.contains(mQuery)
            if (containsCode) {
                val startIndex = item.kod.indexOf(mQuery)
                val endIndex = startIndex + mQuery.length
                // The span indices are computed on item.kod and moved to where the code stands in
                // the labelled text. Example: kod "AB12" with query "12" colours the code's 2 to 4.
                val codeView = itemView.findViewById<TextView>(R.id.tvBalloonCode)
                val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(codeView.text)
                // lastIndexOf finds the code written at the end of the labelled text, so label
                // characters that repeat part of the code do not shift the highlight.
                val offset = spannable.toString().lastIndexOf(item.kod)
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED), offset + startIndex, offset + endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This keeps the labelled text and colours the matching part of the code.
                codeView.setText(spannable, TextView.BufferType.SPANNABLE)
            }
            // The price line and the lines below use fixed labels instead of string resources.
            itemView.findViewById<TextView>(R.id.tvBalloonPrice).text =
                formatLabel(this.itemView.context, "Баллон Цена: ", item.price)
            itemView.
            findViewById<TextView>(R.id.tvBalloonSeriya).
            text = formatLabel(itemView.context, "Серия: ", item.serial)
            itemView.
            findViewById<TextView>(R.id.tvRgsName).
            text = formatLabel(itemView.context, "РГС: ", item.rgs_name)
            itemView.
            findViewById<TextView>(R.id.tvDateExpire)
                .text = formatLabel(itemView.context, "Срок Г/Б: ", DateUtils.formatDate(item.dt_expired))

            val dtRepaired = item.dt_repaired
            // Both branches set visibility so that a recycled row never keeps an abonent line from
            // an earlier item; the code is grouped in twos, so "123456" becomes "12 34 56".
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
            // Same rule for the inspector line, grouped in threes: "1234567" becomes "123 456 7".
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
