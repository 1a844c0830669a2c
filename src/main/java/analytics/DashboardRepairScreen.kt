/*
 * Singleton navigation screen that builds a fresh DashboardRepairFragment, with no arguments, on
 * every createFragment call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.main.dashboard.DashboardRepairFragment

object DashboardRepairScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return DashboardRepairFragment()
    }
}
