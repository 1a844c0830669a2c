/*
 * Enables the continue button only while the client id text is longer than five characters, so six
 * characters enable it and five disable it.
 */
package uz.ssd.egaz.ui.rgs.subscriber

import android.text.Editable
import app.binding.FragmentSubscriberBinding
import app.text.TextWatcherBase

class InputLengthWatcher(
    private val binding: FragmentSubscriberBinding
) : TextWatcherBase() {
    override fun afterTextChanged(s: Editable) {
        try {
            binding.btnContinue.isEnabled = s.length > 5
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
