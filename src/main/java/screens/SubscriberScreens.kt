package screens

import android.os.Bundle
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.balloon.RealisationBalloonFragment

/** The sale screen for a subscriber, the relation picked and whether the mobile is verified. */
data class SubscriberVerificationScreen(val mobileVerified: Boolean?, val subscriberId: String, val relationId: String?) : FragmentScreen() {
    override fun createFragment() = RealisationBalloonFragment().apply {
        arguments = Bundle().apply {
            putString("arg_subscriber_id", this@SubscriberVerificationScreen.subscriberId)
            putString("arg_subscriber_relation_id", relationId)
            putBoolean("arg_mobile_verify", mobileVerified == true)
        }
    }
}

/** The return screen for a subscriber: the same screen as the order sheet's analytics.RequestScreen. */
typealias SubscriberDetailsScreen = analytics.RequestScreen

/** After a return the same subscriber's sale screen opens (ReturnBalloonsPresenter). */
typealias SubscriberScreen = SubscriberVerificationScreen
