package subscriber

import androidx.recyclerview.widget.DiffUtil
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment

// Replaces the adapter's items with the fragment's relations and dispatches the difference.
class RelationsUpdater(val fragment: SubscriberInfoFragment) : () -> Unit {
	override fun invoke() {
		val adapter = fragment.relationsAdapter
		val items = fragment.relations

		// Snapshot taken before clearing, since the diff needs the old contents after the live
		// list changes.
		val beforeItems = adapter.items.toList()
		adapter.items.clear()
		adapter.items.addAll(items)
		DiffUtil.calculateDiff(RelationsListAdapter.RelationsDiffCallback(adapter.items, beforeItems)).dispatchUpdatesTo(adapter)
	}
}
