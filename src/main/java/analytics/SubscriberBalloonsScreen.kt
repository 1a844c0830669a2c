package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.StubFragment

/**
 * A subscriber's tabs (info, payments, realisations: BaseSubscriberFragment) opened from the
 * subscriber check; the code goes under arg_subscriber_code. The fragment is found by name while it
 * is not in the build.
 */
data class SubscriberBalloonsScreen(private val subscriberCode: String) : FragmentScreen() {
    override fun createFragment(): Fragment =
        (try { Class.forName("uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.BaseSubscriberFragment").newInstance() as Fragment }
        catch (e: ClassNotFoundException) { StubFragment() }).apply { arguments = Bundle().apply { putString("arg_subscriber_code", subscriberCode) } }
}
