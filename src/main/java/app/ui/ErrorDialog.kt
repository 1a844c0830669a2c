/*
 * Shows a MessageDialog titled with the error string plus a fixed suffix, with the message
 * rendered from HTML in red. With no positive action and a no-op negative action, show labels the
 * single button with the cancel string, and pressing it does nothing.
 */
package app.ui

import android.app.Activity
import app.ui.ViewUtils.html
import uz.ssd.egaz.R

object ErrorDialog {
    @JvmStatic
    fun showError(activity: Activity, message: String) {
        val title: String = activity.getString(R.string.error) + " 1.24.6"
        val modifiedMessage = "<font color='red'>$message</font>".html
        val dialog = MessageDialog()
        dialog.title = title
        dialog.message = modifiedMessage
        dialog.negativeTextRes = null
        dialog.negativeAction = EMPTY_ACTION
        dialog.show(activity)
    }

    val EMPTY_ACTION: ActionCallback = EmptyAction()

    class EmptyAction : ActionCallback {
        override fun apply() {
            // Do nothing
        }
    }
}
