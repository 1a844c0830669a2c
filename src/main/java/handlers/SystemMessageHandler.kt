package handlers

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import messages.MessageType
import messages.SystemMessage
import uz.ssd.egaz.R

/**
 * Shows a system message on the activity: ALERT as a dialog, TOAST as a toast.
 */
class SystemMessageHandler(private val activity: FragmentActivity) : (SystemMessage) -> Unit {
    override fun invoke(message: SystemMessage) {
        when (message.type) {
            MessageType.ALERT -> AlertDialog.Builder(activity)
                .setMessage(message.text)
                .setPositiveButton(R.string.ok, null)
                .show()
            MessageType.TOAST -> Toast.makeText(activity, message.text, Toast.LENGTH_SHORT).show()
        }
    }
}
