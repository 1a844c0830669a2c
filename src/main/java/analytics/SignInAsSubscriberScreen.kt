/*
 * Singleton navigation screen that builds a fresh SignInAsSubscriber fragment, with no arguments,
 * on every createFragment call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.auth.SignInAsSubscriber

object SignInAsSubscriberScreen : FragmentScreen() {

    override fun createFragment(): Fragment {
        return SignInAsSubscriber()
    }
}
