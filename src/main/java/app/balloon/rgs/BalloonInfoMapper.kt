/*
 * Unwraps a balloon-info response and throws its error on failure; a null payload, or one of
 * another type, fails at the cast.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.BalloonInfoData
import uz.ssd.egaz.entity.server.BaseResponseData

object BalloonInfoMapper : (BaseResponseData<*>) -> BalloonInfoData {
    override fun invoke(data: BaseResponseData<*>): BalloonInfoData {
        if (data.isFailure) throw data.toError()
        return data.data!! as BalloonInfoData
    }
}
