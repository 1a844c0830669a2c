package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.profile.ProfileFragment

/** The profile, the last tab of the main screen. */
object ProfileScreen : FragmentScreen() {
    override fun createFragment(): Fragment = ProfileFragment()
}
