package analytics

import android.os.Bundle
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.BaseSubscriberFragment

/** A subscriber's tabs (info, payments, realisations) opened from the subscriber check; the code goes under arg_subscriber_code. */
data class SubscriberBalloonsScreen(private val subscriberCode: String) : FragmentScreen() {
    override fun createFragment() = BaseSubscriberFragment().apply { arguments = Bundle().apply { putString("arg_subscriber_code", this@SubscriberBalloonsScreen.subscriberCode) } }
}
