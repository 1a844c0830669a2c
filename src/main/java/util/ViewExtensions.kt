/*
 * Kotlin wrappers over ViewUtils, so Kotlin callers can write view.visible(true) or
 * fragment.showSnackbar(text). The JvmName annotations give the top-level showSnackbar and the
 * String formatAmount their own JVM names, as each would otherwise clash with another function of
 * the same signature in this file.
 */
package util

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.ViewUtils
import android.widget.TextView
import uz.ssd.egaz.R

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

@JvmName("showSnackbarOf")
fun showSnackbar(fragment: Fragment, message: String) = ViewUtils.showSnackbar(fragment, message)

fun View.visible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun formatAmount(input: String, withDecimals: Boolean) = ViewUtils.formatAmount(input, withDecimals)

fun Fragment.showSnackbar(message: String) = ViewUtils.showSnackbar(this, message)

/** An error-state view (layout_error_state) shown with its message. */
fun View.showError(message: String?) {
    visible(true)
    // A view without tvError is only shown.
    findViewById<TextView>(R.id.tvError)?.text = message
}

/** A click listener that ignores repeated taps (ViewUtils.setOnDebouncedClick). */
fun View.setOnDebouncedClick(click: () -> Unit) = ViewUtils.setOnDebouncedClick(this, click)

fun View.fadeOut() = ViewUtils.fadeOut(this)

fun androidx.recyclerview.widget.RecyclerView.showRecyclerView() = ViewUtils.showRecyclerView(this)

@JvmName("formatAmountOf")
fun String.formatAmount(withDecimals: Boolean) = ViewUtils.formatAmount(this, withDecimals)
