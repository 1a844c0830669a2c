package app.locale

import io.reactivex.Scheduler

/**
 * Keeps the main and IO schedulers behind an interface so callers can be given other
 * implementations.
 */
interface DispatcherProvider {
    fun getMain(): Scheduler
    fun getIo(): Scheduler
}
