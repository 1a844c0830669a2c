package utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Called when a screen comes back to the front: a keyboard left open by the previous screen is
 * closed.
 */
fun Activity.onScreenResumed() {
    val focus = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focus.windowToken, 0)
}
