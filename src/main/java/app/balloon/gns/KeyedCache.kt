/*
 * Contract for a cache of BalloonAcceptation entries addressed by string key and read through
 * RxJava Single.
 */
package app.balloon.gns

import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation
import uz.ssd.egaz.entity.balloon.gns.accept.ModelAccepting

interface KeyedCache {
    /**
     * The result is nullable, so callers must check for null before subscribing.
     */
    fun getByKey(key: String): Single<BalloonAcceptation>?
    fun remove(key: String)
    fun getAll(): Single<List<ModelAccepting>>
    fun clear()
    fun insert(acceptation: BalloonAcceptation)
}
