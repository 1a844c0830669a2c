/*
 * Checks a GNS request response, logs ballons_qty against the id count, sends one Event to the
 * shared EventBus listeners, then returns the count. The broadcast runs before the return, so
 * listeners run synchronously inside this call.
 */
package app.balloon.rgs

import app.events.EventBus
import app.payloads.Event
import uz.ssd.egaz.entity.balloon.BalloonCreatedResponseGns
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor

class BalloonGnsRequestAdder(
	private val interactor: BalloonGNSInteractor,
	private val ids: List<*>
) : (BaseResponseData<*>) -> SendingResponse {
	override fun invoke(response: BaseResponseData<*>): SendingResponse {
		if (response.isFailure)
			throw response.toError()


		interactor.logOfflineAction("gns_request_add: ${(response.data as BalloonCreatedResponseGns).ballons_qty} / ${ids.size}")

		// Creates and stores the shared EventBus on first use, so later callers reach the same
		// instance.
		var eventBus = EventBus.instance
		if (eventBus == null) {
			eventBus = EventBus()
			EventBus.instance = eventBus
		}
		// every registered listener receives the same event
		val event = Event()
		for (listener in eventBus.listeners) {
			(listener as? Event.Listener)?.onEvent(event)
		}

		return SendingResponse((response.data as BalloonCreatedResponseGns).ballons_qty)
	}
}
