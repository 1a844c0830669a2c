/*
 * Throws the response's error on failure. Otherwise it casts the data to HistoryAcceptedDetail,
 * which also throws if data is null or of another type.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.history.gns.HistoryAcceptedDetail
import uz.ssd.egaz.entity.server.BaseResponseData

object HistoryAcceptedDetailMapper : (BaseResponseData<*>) -> HistoryAcceptedDetail {
	override fun invoke(response: BaseResponseData<*>): HistoryAcceptedDetail {
		if (response.isFailure)
			throw response.toError()
		return response.data as HistoryAcceptedDetail
	}
}
