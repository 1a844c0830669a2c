/*
 * Runs calculateReserve on each reserve entry from a checked response, then returns that same
 * list, so callers get the data only after the DAO has seen every item.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.DictionaryReserve
import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.DictionaryInteractor

class DictionaryReserveSaver(
	private val interactor: DictionaryInteractor
) : (BaseListResponse<DictionaryReserve>) -> List<DictionaryReserve> {
	override fun invoke(response: BaseListResponse<DictionaryReserve>): List<DictionaryReserve> {
		if (response.isFailure) throw response.toError()

		// An empty list makes no DAO calls and returns empty.
		return response.data!!.also { line ->
			line.forEach {
				interactor.dictionaryReserveDao.calculateReserve(it)
			}
		}
	}
}
