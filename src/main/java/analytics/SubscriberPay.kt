/*
 * Screen for a subscriber code: createFragment returns a PaySubscriberFragment holding the code
 * under arg_subscriber_code, the key SubscriberCheck and SubscriberInfo also use.
 */
package analytics

import android.os.Bundle
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.realisation.PaySubscriberFragment

data class SubscriberPay(private val subscriberCode : String) : FragmentScreen() {
    override fun createFragment(): PaySubscriberFragment {
        return PaySubscriberFragment().apply {
            arguments = Bundle().apply {
                putString("arg_subscriber_code", subscriberCode)
            }
        }
    }
}
