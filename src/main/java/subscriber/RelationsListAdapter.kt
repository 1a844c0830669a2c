/*
 * Builds a list adapter that starts with an empty item list and hands rows to RelationsDelegate.
 * It also supplies the DiffUtil callback that RelationsUpdater runs after it snapshots and refills
 * the items.
 */
package subscriber

import adapters.ItemListAdapter
import androidx.recyclerview.widget.DiffUtil
import uz.ssd.egaz.entity.subscriber.Relations
import uz.ssd.egaz.ui.rgs.subscriber.RelationClickHandler
import java.util.ArrayList

class RelationsListAdapter(clickHandler: RelationClickHandler) :
	ItemListAdapter<List<Any>>() {
	init {
		items = ArrayList()
		delegates.addDelegate(RelationsDelegate(clickHandler))
	}

	/**
	 * Takes the new list first and the old list second, the reverse of the old-then-new position
	 * order in the methods below.
	 */
	class RelationsDiffCallback(val newItems: List<Any?>, val oldItems: List<Any?>) : DiffUtil.Callback() {
		override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
			val oldItem = oldItems[oldPos]
			val newItem = newItems[newPos]

			// Pairs that are not both Relations count as unchanged, so only Relations entries are
			// compared by equality.
			return if (newItem is Relations && oldItem is Relations) {
				newItem == oldItem
			} else true
		}

		override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
			val oldItem = oldItems[oldPos]
			val newItem = newItems[newPos]

			// The pinfl value is the identity: two Relations with the same pinfl but different
			// names count as one item, which then goes on to the content check.
			return if (newItem is Relations && oldItem is Relations) {
				newItem.pinfl == oldItem.pinfl
			} else true
		}

		/**
		 * Returns a new non-null object, so every changed pair carries a payload.
		 */
		override fun getChangePayload(oldPos: Int, newPos: Int): Any? {
			return Any()
		}

		override fun getNewListSize(): Int {
			return  newItems.size
		}

		override fun getOldListSize(): Int {
			return  oldItems.size
		}
	}
}
