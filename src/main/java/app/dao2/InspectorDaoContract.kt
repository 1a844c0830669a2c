/*
 * Declares lookups and bulk writes on the offline cylinder list; lookups take kod as a Long, while
 * updateStatusByKod and deleteByKod take it as a String.
 */
package app.dao2

import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.LocalBalloons

/** DAO of local_balloons: the imported cylinder list used offline. */
interface InspectorDaoContract {
    fun isBalloonNotNull(): Boolean
    fun updateStatusByKod(kod: String)
    fun replaceAll(balloons: ArrayList<LocalBalloons>)
    fun deleteByKod(kod: String?)
    fun ignoreAll(list: List<LocalBalloons>)
    fun findActiveByKod(kod: Long): Single<LocalBalloons>
    fun findByIdNumAndKod(idNumb: Int, kod: Long): Single<LocalBalloons>
}
