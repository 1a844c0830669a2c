/*
 * Supplies the RxJava Android main-thread scheduler and the shared io scheduler, looking each one
 * up again on every property read.
 */
package app.locale

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DefaultDispatcherProvider : DispatcherProvider {

    override val main: Scheduler get() = AndroidSchedulers.mainThread()
    override val io: Scheduler get() = Schedulers.io()

}
