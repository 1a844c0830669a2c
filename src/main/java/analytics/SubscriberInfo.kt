/*
 * Screen for a subscriber code whose createFragment returns a SubscriberInfoFragment.
 */
package analytics

import android.os.Bundle
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment

data class SubscriberInfo(private val subscriberCode : String) : FragmentScreen() {
    override fun createFragment(): SubscriberInfoFragment {
        return SubscriberInfoFragment().apply {
            arguments = Bundle().apply {
                // The label makes the screen's own property the value, even if an enclosing
                // receiver has a member of that name.
                putString("arg_subscriber_code", this@SubscriberInfo.subscriberCode)
            }
        }
    }
}
