/*
 * Singleton navigation screen that builds a fresh DashboardGnsFragment, with no arguments, on
 * every createFragment call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.main.dashboard.DashboardGnsFragment

object DashboardGnsScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return DashboardGnsFragment()
    }
}
