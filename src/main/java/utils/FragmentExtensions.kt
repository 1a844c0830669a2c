package utils

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.ViewUtils

/** A fragment argument read on first use; absent keys give null (or the type's default). */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argument(key: String): Lazy<T> = lazy { arguments?.get(key) as T }

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun Fragment.showSnackbar(message: String) = ViewUtils.showSnackbar(this, message)
