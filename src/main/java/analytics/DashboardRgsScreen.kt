/*
 * Singleton navigation screen that builds a fresh DashboardRgsFragment, with no arguments, on
 * every createFragment call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.main.dashboard.DashboardRgsFragment

object DashboardRgsScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return DashboardRgsFragment()
    }
}
