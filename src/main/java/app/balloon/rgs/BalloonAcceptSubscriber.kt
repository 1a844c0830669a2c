/*
 * Converts a successful acceptance response into its message text, first storing the subscriber
 * and logging the balloon, subscriber, timeout and flags; a failed response throws before anything
 * is stored.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.SubscriberTemp
import uz.ssd.egaz.entity.server.BaseResponse
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor

class BalloonAcceptSubscriber(private val interactor: BalloonRGSInteractor,
                              private val subscriberId: String, private val balloonId: String,
                              private val timeout: Long, private val flags: Int)
    : (BaseResponse) -> String {
    override fun invoke(response: BaseResponse): String {
        if (response.isFailure) throw response.toError()
        // Time is kept in whole hours since the epoch; a non-numeric subscriberId throws.
        interactor.subscriberTempDao.insert(SubscriberTemp(subscriberId.toLong(),
                System.currentTimeMillis() / (1000 * 60 * 60)))
        interactor.sdkLogInteractor.save(balloonId, subscriberId, timeout, flags, true)
        return response.api_message ?: ""
    }
}
