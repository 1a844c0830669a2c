/*
 * Screen for a subscriber code: each createFragment call returns a new
 * RealizationSubscriberFragment holding the code as a String under arg_subscriber_code, like the
 * other subscriber screens.
 */
package analytics

import android.os.Bundle
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.payment.RealizationSubscriberFragment

data class SubscriberRealisation(private  val subscriberCode : String) : FragmentScreen() {
    override fun createFragment(): RealizationSubscriberFragment {
        return RealizationSubscriberFragment().apply {
            arguments = Bundle().apply {
                putString("arg_subscriber_code", subscriberCode)
            }
        }
    }
}
