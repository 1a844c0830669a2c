package app.locale

import rx.i_2
import scheduling2.c_2

/**
 * Each getter is an expression body, so every call resolves its scheduler again rather than
 * caching it.
 */
internal class DefaultDispatcherProvider : DispatcherProvider {

    override fun getMain(): c_2 = ta.a_2.a()
    override fun getIo(): i_2 = ib.a_2.b

}
