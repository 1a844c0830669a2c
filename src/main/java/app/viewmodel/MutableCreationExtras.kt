/*
 * A CreationExtras that can be written to after construction, starting from a copy of another
 * instance's entries.
 */
package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    override operator fun <T> get(key: Key<T>): T? = map[key] as T?

    fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }
}
