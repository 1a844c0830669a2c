package app.locale

import rx.i_2
import scheduling2.c_2

/**
 * Keeps the main and IO schedulers behind an interface so callers can be given other
 * implementations.
 */
interface DispatcherProvider {
    fun getMain(): c_2
    fun getIo(): i_2
}
