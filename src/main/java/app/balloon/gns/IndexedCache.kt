/*
 * Contract for a cache of BalloonRequesting entries addressed by integer position and read through
 * RxJava Single.
 */
package app.balloon.gns

import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting
import uz.ssd.egaz.entity.balloon.gns.request.ModelRequest

interface IndexedCache {
    /**
     * The result is nullable, so callers must check for null before subscribing.
     */
    fun getByIndex(index: Int): Single<BalloonRequesting>?
    fun removeAt(index: Int)
    fun getAll(): Single<List<ModelRequest>>
    fun clear()
    fun insert(request: BalloonRequesting)
}
