/*
 * Exposes main and io schedulers; both ui() and main() return main.
 */
package app.locale

import io.reactivex.Scheduler

interface DispatcherProvider {
    val main: Scheduler
    val io: Scheduler

    fun io(): Scheduler = io
    fun main(): Scheduler = main
    fun ui(): Scheduler = main
}
