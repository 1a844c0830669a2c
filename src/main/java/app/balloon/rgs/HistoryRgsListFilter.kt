/*
 * Saves the RGS history entries that are either not yet accepted or accepted by the current
 * account.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.HistoryInteractor

class HistoryRgsListFilter(
	private val interactor: HistoryInteractor
) : (BaseListResponse<HistoryRgsList>) -> Unit {
	override fun invoke(response: BaseListResponse<HistoryRgsList>) {
		if (response.isFailure)
			throw response.toError()

		val finalList = mutableListOf<HistoryRgsList>()

		response.data!!.forEach {
			// For example, with account name A and entries accepted_by null, A and B, the first
			// two are kept. The account lookup runs only for non-null accepted_by.
			if (it.accepted_by == null || it.accepted_by == interactor.prefs.account!!.name)
				finalList.add(it)
		}

		// Saves even when no entry passes the filter.
		interactor.realisationReturnListDao.save(finalList)
	}
}
