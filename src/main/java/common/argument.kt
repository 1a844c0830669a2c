package common

import androidx.fragment.app.Fragment

/**
 * A fragment argument read on first use; absent keys give null (or the type's default).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argument(key: String): Lazy<T> = lazy { arguments?.get(key) as T }
