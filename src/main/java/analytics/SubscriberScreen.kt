/*
 * Singleton navigation screen that builds a fresh SubscriberFragment, with no arguments, on every
 * createFragment call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberFragment

object SubscriberScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return SubscriberFragment()
    }
}
