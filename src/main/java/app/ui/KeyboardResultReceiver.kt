/*
 * Handles the result of an InputMethodManager request that reports keyboard state. When the soft
 * keyboard is reported as shown, either newly or already, it toggles the soft input, which hides
 * it again. Other result codes are ignored. The service is looked up through the application
 * rather than the activity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class KeyboardResultReceiver(activity: FragmentActivity, handler: Handler) : ResultReceiver(handler) {

    val activity: Activity = activity


    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN || resultCode == InputMethodManager.RESULT_SHOWN) {
            val inputMethodManager = activity.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(0, 0)
        }
    }
}
