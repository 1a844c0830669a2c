package app.locale

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each getter is an expression body, so every call resolves its scheduler again rather than
 * caching it.
 */
internal class DefaultDispatcherProvider : DispatcherProvider {

    override fun getMain(): Scheduler = AndroidSchedulers.mainThread()
    override fun getIo(): Scheduler = Schedulers.io()

}
