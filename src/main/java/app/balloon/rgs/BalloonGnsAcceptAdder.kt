/*
 * Checks a send response, logs how many balloons the server accepted against how many ids were
 * sent, and wraps that accepted count in a SendingResponse.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.BalloonCreatedResponse
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor

class BalloonGnsAcceptAdder(
	private val interactor: BalloonGNSInteractor,
	private val ids: List<*>
) : (BaseResponseData<*>) -> SendingResponse {
	override fun invoke(response: BaseResponseData<*>): SendingResponse {
		if (response.isFailure)
			throw response.toError()

		// The cast allows null, so null data logs 0 and returns a SendingResponse holding null;
		// with four ids that logs "gns_accept_add: 0 / 4".
		interactor.logOfflineAction("gns_accept_add: ${(response.data as BalloonCreatedResponse?)?.accepted_qty ?: 0} / ${ids.size}")

		return SendingResponse((response.data as BalloonCreatedResponse?)?.accepted_qty)
	}
}
