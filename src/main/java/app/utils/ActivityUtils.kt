package app.utils

import android.app.Activity
import android.view.inputmethod.InputMethodManager

/** Keyboard helper for screens that leave while it is open. */
object ActivityUtils {
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
