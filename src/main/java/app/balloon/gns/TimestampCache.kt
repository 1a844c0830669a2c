/*
 * Contract for a cache indexed by Long timestamps, filled from BalloonGInfo and read through
 * RxJava Single.
 */
package app.balloon.gns

import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo

interface TimestampCache {
    fun getLatest(): Single<Long>
    fun remove(timestamp: Long)
    fun getAll(): Single<Long>
    fun clear()
    fun insert(info: BalloonGInfo)
}
