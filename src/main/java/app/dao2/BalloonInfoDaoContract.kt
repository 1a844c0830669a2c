package app.dao2

import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.SubscribersFromLocal

/** DAO of subscriber_list: the imported subscribers used offline. */
interface BalloonInfoDaoContract {
    fun insert(subscribersFromLocal: SubscribersFromLocal)
    fun insertAll(list: List<SubscribersFromLocal>): ArrayList<Long>
    fun findByKod(kod: String): Single<SubscribersFromLocal>
    fun isPersonNotNull(): Boolean
}
