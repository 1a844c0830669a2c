package utils

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.ViewUtils

/** A fragment argument read on first use; throws if the key is missing or of another type. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.attr(key: String): Lazy<T> = lazy { requireArguments().get(key) as T }

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun Fragment.showSnackbar(message: String) = ViewUtils.showSnackbar(this, message)
