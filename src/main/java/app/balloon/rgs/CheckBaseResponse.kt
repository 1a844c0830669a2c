/*
 * Checks a response without returning data. It throws a ServerException only when the response is
 * both not successful and marked as a failure.
 */
package app.balloon.rgs

import app.tls.ServerException
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.entity.server.MessageResponse
import uz.ssd.egaz.entity.server.StatusResponse

object CheckBaseResponse : (BaseResponseData<*>) -> Unit {
	override fun invoke(response: BaseResponseData<*>) {
		if (!response.isSuccessful && response.isFailure) throw ServerException(StatusResponse(response.api_http, MessageResponse(response.api_message)))
	}
}
