package app.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.ui.KeyboardResultReceiver

/** Keyboard helper for screens that leave while it is open. */
object ActivityUtils {
    /** A keyboard that stays shown after the hide request is toggled off (KeyboardResultReceiver). */
    fun hideKeyboard(activity: FragmentActivity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0, KeyboardResultReceiver(activity, Handler(Looper.getMainLooper())))
    }
}
