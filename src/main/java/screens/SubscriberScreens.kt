package screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.StubFragment

/**
 * The sale screen (RealisationBalloonFragment) for a subscriber, the relation picked and whether the
 * mobile is verified. Like Screens.Pending, the fragment class is found by name while it is not in
 * the build.
 */
data class SubscriberVerificationScreen(val mobileVerified: Boolean?, val subscriberId: String, val relationId: String?) : FragmentScreen() {
    override fun createFragment(): Fragment = fragment("uz.ssd.egaz.ui.rgs.balloon.RealisationBalloonFragment", Bundle().apply {
        putString("arg_subscriber_id", subscriberId)
        putString("arg_subscriber_relation_id", relationId)
        putBoolean("arg_mobile_verify", mobileVerified == true)
    })
}

/** The return screen (ReturnBalloonsFragment) for a subscriber. */
data class SubscriberDetailsScreen(val subscriberId: String) : FragmentScreen() {
    override fun createFragment(): Fragment =
        fragment("uz.ssd.egaz.ui.rgs.balloon.ReturnBalloonsFragment", Bundle().apply { putString("arg_subscriber_id", subscriberId) })
}

private fun fragment(name: String, args: Bundle): Fragment =
    (try { Class.forName(name).newInstance() as Fragment } catch (e: ClassNotFoundException) { StubFragment() }).apply { arguments = args }

/** After a return the same subscriber's sale screen opens (ReturnBalloonsPresenter). */
typealias SubscriberScreen = SubscriberVerificationScreen
