/*
 * Turns a server response into an AbonInfo. When isSuccessful() is false it throws a
 * ServerException built from the response's api_http code and api_message.
 */
package app.balloon.rgs

import app.tls.ServerException
import uz.ssd.egaz.entity.auth.AbonInfo
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.entity.server.MessageResponse
import uz.ssd.egaz.entity.server.StatusResponse

object AbonInfoMapper : (BaseResponseData<*>) -> AbonInfo {
	override fun invoke(response: BaseResponseData<*>): AbonInfo {
		if (!response.isSuccessful()) throw ServerException(StatusResponse(response.api_http, MessageResponse(response.api_message)))
		return response.data as AbonInfo
	}
}
