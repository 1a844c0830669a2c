package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.global.FlowFragment

/**
 * The sign-in flow shown while no account is stored: the login screen and the screens opened from it.
 */
object SyncStatus : FragmentScreen() {
    override fun createFragment(): Fragment = FlowFragment().apply {
        startScreen = object : FragmentScreen() {
            override fun createFragment(): Fragment = LoginFragment()
        }
    }
}
