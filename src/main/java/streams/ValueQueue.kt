package streams

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * The receiving side of a relay, without its accept().
 */
class ValueQueue<T : Any>(private val source: Observable<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(observer)
    }
}
