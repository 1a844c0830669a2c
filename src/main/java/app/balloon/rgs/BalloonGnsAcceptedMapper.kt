/*
 * Does the same check, log and wrap as the accept adder, but under its own log tag and with ids
 * typed as Long.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.BalloonCreatedResponse
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor

class BalloonGnsAcceptedMapper(
	private val interactor: BalloonGNSInteractor,
	private val ids: List<Long>
) : (BaseResponseData<*>) -> SendingResponse {
	override fun invoke(response: BaseResponseData<*>): SendingResponse {
		if (response.isFailure)
			throw response.toError()

		// This cast does not allow null, so a response with null or differently typed data throws
		// here before anything is logged or returned.
		interactor.logOfflineAction("ballon_acceptions: ${(response.data as BalloonCreatedResponse).accepted_qty} / ${ids.size}")
		return SendingResponse((response.data as BalloonCreatedResponse).accepted_qty)
	}
}
