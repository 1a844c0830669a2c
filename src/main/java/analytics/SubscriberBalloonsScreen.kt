package analytics

import android.os.Bundle
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.subscriber.adapter2.BaseSubscriberFragment2

/** A subscriber's tabs (info, payments, realisations) with the share menu, opened from the subscriber check's detail button (navigateToSubscriberBallons); the code goes under arg_subscriber_code. */
data class SubscriberBalloonsScreen(private val subscriberCode: String) : FragmentScreen() {
    override fun createFragment() = BaseSubscriberFragment2().apply { arguments = Bundle().apply { putString("arg_subscriber_code", this@SubscriberBalloonsScreen.subscriberCode) } }
}
