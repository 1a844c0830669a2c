/*
 * Click listener that ignores any click arriving within 1500 ms of the last accepted one and
 * forwards every other click to onDebouncedClick.
 */
package app.ui

import android.os.SystemClock
import android.view.View

abstract class ClickThrottleListener : View.OnClickListener {

    var lastClickTime = 0L

    final override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onDebouncedClick()
    }

    abstract fun onDebouncedClick()
}
