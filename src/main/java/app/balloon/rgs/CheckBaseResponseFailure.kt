/*
 * Does the same check as CheckBaseResponse but calls isSuccessful() as a function. A response
 * throws only when it fails both checks.
 */
package app.balloon.rgs

import app.tls.ServerException
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.entity.server.MessageResponse
import uz.ssd.egaz.entity.server.StatusResponse

object CheckBaseResponseFailure : (BaseResponseData<*>) -> Unit {
	override fun invoke(response: BaseResponseData<*>) {
		if (!response.isSuccessful() && response.isFailure) throw ServerException(StatusResponse(response.api_http, MessageResponse(response.api_message)))
	}
}
