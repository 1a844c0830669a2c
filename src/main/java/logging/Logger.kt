package logging

import timber.log.Timber

/** Debug logging through Timber. */
object Logger {
    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun error(throwable: Throwable) = Timber.e(throwable)
}
