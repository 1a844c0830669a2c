/*
 * Property delegate that runs initializer with the owning object on first read and caches the
 * result. A marker object tells "not yet computed" apart from a cached null.
 */
package app.ui

import kotlin.reflect.KProperty

class LazyValue<R, T>(
    val initializer: (R) -> T,
) {

    object UninitializedMarker

    var value: Any? = UninitializedMarker


    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == UninitializedMarker) {
            value = initializer(thisRef)
        }
        return value as T
    }

}
