package relays

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * A relay: accept() hands a value to everyone subscribed at that moment.
 */
class ValueHolder<T : Any> : Observable<T>(), Consumer<T> {
    private val subject = PublishSubject.create<T>().toSerialized()

    override fun accept(value: T) {
        subject.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
