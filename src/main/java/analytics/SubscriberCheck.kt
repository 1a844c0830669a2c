/*
 * Screen for a subscriber code: createFragment returns a SubscriberCheckFragment with the code
 * stored as a String under arg_subscriber_code.
 */
package analytics

import android.os.Bundle
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberCheckFragment

data class SubscriberCheck(private val subscriberCode : String) : FragmentScreen() {
    override fun createFragment(): SubscriberCheckFragment {
        return SubscriberCheckFragment().apply {
            arguments = Bundle().apply {
                putString("arg_subscriber_code", subscriberCode)
            }
        }
    }
}
