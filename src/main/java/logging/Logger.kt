/*
 * Sends debug messages and caught errors to Timber, which formats message with args.
 */
package logging

import timber.log.Timber

/**
 * The app's debug log.
 */
object Logger {
    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun error(e: Throwable) {
        Timber.e(e)
    }
}
