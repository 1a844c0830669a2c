/*
 * Pixel conversion and a scroll listener that hides the keyboard.
 */
package utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView

object ActivityUtils {
    /**
     * Truncates: 10 dp at density 2.625 is 26.25, giving 26 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

    /** Scrolling the screen's content hides the soft keyboard. */
    fun attachScrollView(activity: Activity, scrollView: ScrollView) {
        // Replaces any scroll listener set before.
        scrollView.setOnScrollChangeListener { v, _, _, _, _ ->
            activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
