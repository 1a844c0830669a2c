package app.dao2

import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.SubscriberTemp

/** DAO of subscriber_temp: a subscriber's recent local sales. */
interface HistoryLoadDaoContract {
    fun findByKodSince(kod: Long, since: Long): Single<List<SubscriberTemp>>
    fun insert(subscriberTemp: SubscriberTemp)
    fun deleteByKod(kod: String?)
}
