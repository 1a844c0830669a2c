/*
 * Renders Relations rows for a delegate-based list. It claims any position that holds a Relations
 * object, inflates the item_relations layout for new holders, and on binding fills the name and
 * pinfl text and sets a click listener. RelationsListAdapter registers it and passes in the click
 * handler.
 */
package subscriber

import adapters.ItemDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pelbevel.BalloonClickListener
import app.ui.ViewUtils
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.subscriber.Relations
import uz.ssd.egaz.ui.rgs.subscriber.RelationClickHandler

class RelationsDelegate(
	clickHandler: RelationClickHandler
) : ItemDelegate<List<Any>>() {
	val clickHandler: (Relations) -> Unit = clickHandler

	override fun isForViewType(position: Int, items: ArrayList<Any?>): Boolean {
		return items[position] is Relations
	}

	override fun onBindViewHolder(
		items: ArrayList<Any?>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: MutableList<Any?>
	) {
		// The cast holds only because onCreateViewHolder always builds a RelationsViewHolder and
		// isForViewType admits only Relations items.
		val vh = holder as RelationsViewHolder
		val item = items[position] as Relations
		with(vh.rowView) {
			findViewById<TextView>(R.id.tvName).text = item.name
			findViewById<TextView>(R.id.tvPinfl).text = item.pinfl
			setOnClickListener(
				BalloonClickListener(this@RelationsDelegate, 2, item)
			)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return RelationsViewHolder(
			ViewUtils.inflateView(parent, R.layout.item_relations)
		)
	}

	inner class RelationsViewHolder(val rowView: View) : RecyclerView.ViewHolder(rowView)
}
