/*
 * Returns the RGS history detail from a checked response. When the detail lists realized balloons,
 * it first saves them through listInteractor under the row's numb.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.model.interactor.HistoryInteractor

class HistoryRgsDetailMapper(
	private val interactor: HistoryInteractor
) : (BaseResponseData<*>) -> HistoryRgsDetail {
	override fun invoke(response: BaseResponseData<*>): HistoryRgsDetail {
		if (response.isFailure) {
			throw response.toError()
		}
		// A null or empty ballons_realized skips the save, but the detail is still returned.
		if ((response.data as HistoryRgsDetail?)?.ballons_realized?.isNotEmpty() == true)
			interactor.listInteractor.saveRealizedBalloons((response.data as HistoryRgsDetail?)?.ballons_realized!!, (response.data as HistoryRgsDetail).row.numb)

		return response.data as HistoryRgsDetail
	}
}
