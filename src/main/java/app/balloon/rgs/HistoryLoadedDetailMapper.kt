/*
 * Throws the response's error on failure. Otherwise it casts the data to HistoryLoadedDetail,
 * which throws if data is null or of another type.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.history.gns.HistoryLoadedDetail
import uz.ssd.egaz.entity.server.BaseResponseData

object HistoryLoadedDetailMapper : (BaseResponseData<*>) -> HistoryLoadedDetail {
	override fun invoke(response: BaseResponseData<*>): HistoryLoadedDetail {
		if (response.isFailure)
			throw response.toError()
		return response.data as HistoryLoadedDetail
	}
}
