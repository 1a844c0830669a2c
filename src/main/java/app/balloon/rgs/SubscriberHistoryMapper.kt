/*
 * Splits a checked history response into a pair: its data list, which must not be null, and its
 * deposits, which may be null.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.server.SubscriberHistory

object SubscriberHistoryMapper : (SubscriberHistory) -> Pair<List<*>, List<*>?> {
	override fun invoke(history: SubscriberHistory): Pair<List<*>, List<*>?> {
		if (history.isFailure) {
			throw history.toError()
		}
		return Pair(history.data!!, history.deposits)
	}
}
