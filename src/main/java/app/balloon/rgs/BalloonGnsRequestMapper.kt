/*
 * Checks a GNS request response, logs the returned ballons_qty against the number of ids sent, and
 * returns that quantity. Unlike the request adder, it broadcasts no event.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.BalloonCreatedResponseGns
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor

class BalloonGnsRequestMapper(
	private val interactor: BalloonGNSInteractor,
	private val ids: List<Long>
) : (BaseResponseData<*>) -> SendingResponse {
	override fun invoke(response: BaseResponseData<*>): SendingResponse {
		if (response.isFailure)
			throw response.toError()

		// A null or differently typed data field throws at this cast, before anything is logged.
		interactor.logOfflineAction("ballon_requests_gns: ${(response.data as BalloonCreatedResponseGns).ballons_qty} / ${ids.size}")
		return SendingResponse((response.data as BalloonCreatedResponseGns).ballons_qty)
	}
}
