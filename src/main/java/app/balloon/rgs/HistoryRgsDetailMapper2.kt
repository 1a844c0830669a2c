/*
 * Unwraps a history detail response and throws its error on failure; a missing or differently
 * typed payload fails at the cast.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.entity.server.BaseResponseData

object HistoryRgsDetailMapper2 : (BaseResponseData<*>) -> HistoryRgsDetail {
    override fun invoke(data: BaseResponseData<*>): HistoryRgsDetail {
        if (data.isFailure) throw data.toError()
        return data.data!! as HistoryRgsDetail
    }
}
