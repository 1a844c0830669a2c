/*
 * Passes each accepted-history entry to historyAcceptDao.onAccepted, then returns the list.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.history.gns.HistoryAccepted
import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.HistoryInteractor

class HistoryAcceptedSaver(
	private val interactor: HistoryInteractor
) : (BaseListResponse<HistoryAccepted>) -> List<HistoryAccepted> {
	override fun invoke(response: BaseListResponse<HistoryAccepted>): List<HistoryAccepted> {
		if (response.isFailure)
			throw response.toError()

		response.data?.also { line ->
			line.forEach {
				interactor.historyAcceptDao.onAccepted(it)
			}
		}

		// With null data the loop above is skipped and this !! throws, so nothing is saved in that
		// case.
		return response.data!!
	}
}
