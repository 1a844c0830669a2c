/*
 * Screen carrying a phone number and a subscriber code, which createFragment passes to a new
 * VerifyFragment as two String arguments.
 */
package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.auth.VerifyFragment

/**
 * Экран подтверждения
 */
data class VerifyScreen(
    private val phoneNumber: String,
    private val subscriberCode: String
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return VerifyFragment().apply {
            arguments = Bundle().apply {
                // The number is stored as it was given; nothing in this class masks it.
                putString("masked_phone_number", phoneNumber)
                putString("subscriber_code", subscriberCode)
            }
        }
    }
}
