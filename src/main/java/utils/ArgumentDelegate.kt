package utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment property read once from the fragment (its arguments) on first use. */
class ArgumentDelegate<T>(private val read: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {
    private var value: Lazy<T>? = null
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (value ?: lazy { read(thisRef) }.also { value = it }).value
}

/** The fragment argument under key. */
@Suppress("UNCHECKED_CAST")
fun <T> param(key: String) = ArgumentDelegate<T> { it.arguments?.get(key) as T }

