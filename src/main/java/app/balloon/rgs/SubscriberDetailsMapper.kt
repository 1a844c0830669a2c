/*
 * Builds SubscriberDetails from locally stored subscriber data, using the record's rgs_name to
 * decide whether the current account may see it. Records from the account's own organisation, or
 * from either of two fixed organisation names, map directly. A record from any other organisation
 * needs the account id to appear in the comma-separated accountIds, or a 404 ServerException is
 * thrown. Every branch fills the same fields, with missing strings set to empty and avai_qty set
 * to 1.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.SubscribersFromLocal
import uz.ssd.egaz.entity.server.MessageResponse
import uz.ssd.egaz.entity.server.StatusResponse
import uz.ssd.egaz.entity.subscriber.SubscriberDetails
import uz.ssd.egaz.model.interactor.SubscriberInteractor
import app.tls.ServerException

class SubscriberDetailsMapper(
	private val interactor: SubscriberInteractor,
	private val accountIds: String
) : (SubscribersFromLocal) -> SubscriberDetails {
	override fun invoke(localInfo: SubscribersFromLocal): SubscriberDetails {
		// prefs.account must be set; a null account throws here before any other check.
		if (interactor.prefs.account!!.org_name == localInfo.rgs_name) {
			// mobile fills two positions, and positions with no local source get empty strings, 0
			// or null.
			return SubscriberDetails(
				localInfo.name ?: "", "",
				localInfo.mobile ?: "",
				localInfo.status ?: "", "", "", "", "", "",
				localInfo.mobile ?: "", "", "",
				localInfo.deposit ?: "",
				localInfo.kod ?: "",
				localInfo.insp ?: "", 0,
				localInfo.rdt ?: "", "",
				localInfo.avai_qty ?: 1,
				null, null
			)
		} else if ("Тошкент вилоят ГАЗ" != localInfo.rgs_name && "Зангиота туман ГАЗ" != localInfo.rgs_name) {
			// other organisations are only visible to the accounts listed in accountIds
			val availableIds = accountIds.split(",")
			// Each entry must parse as an Int or toInt throws. For example, accountIds "4,7"
			// passes for account id 7 and throws the 404 for id 5.
			if (!(availableIds.isNotEmpty() && availableIds.any { it.toInt() == interactor.prefs.account!!.id })) {
				throw ServerException(StatusResponse(
					404,
					MessageResponse("Topilmadi", "Не Найдено", "Топилмади")
				))
			}
			return SubscriberDetails(
				localInfo.name ?: "", "",
				localInfo.mobile ?: "",
				localInfo.status ?: "", "", "", "", "", "",
				localInfo.mobile ?: "", "", "",
				localInfo.deposit ?: "",
				localInfo.kod ?: "",
				localInfo.insp ?: "", 0,
				localInfo.rdt ?: "", "",
				localInfo.avai_qty ?: 1,
				null, null
			)
		} else {
			// The two fixed organisation names skip the accountIds check.
			return SubscriberDetails(
				localInfo.name ?: "", "",
				localInfo.mobile ?: "",
				localInfo.status ?: "", "", "", "", "", "",
				localInfo.mobile ?: "", "", "",
				localInfo.deposit ?: "",
				localInfo.kod ?: "",
				localInfo.insp ?: "", 0,
				localInfo.rdt ?: "", "",
				localInfo.avai_qty ?: 1,
				null, null
			)
		}
	}
}
