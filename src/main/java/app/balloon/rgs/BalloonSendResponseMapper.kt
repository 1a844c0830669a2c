/*
 * Unwraps a send response, throwing the response error when the payload is null or the call
 * failed, so the cast below never sees null.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.BalloonSendResponse
import uz.ssd.egaz.entity.server.BaseResponseData

object BalloonSendResponseMapper : (BaseResponseData<*>) -> BalloonSendResponse {
    override fun invoke(data: BaseResponseData<*>): BalloonSendResponse {
        if (data.data == null || data.isFailure) throw data.toError()
        return data.data as BalloonSendResponse
    }
}
