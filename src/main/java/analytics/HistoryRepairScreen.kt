/*
 * Singleton navigation screen that returns a new HistoryRepairFragment, with no arguments, on
 * every createFragment call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.repair.history.HistoryRepairFragment

object HistoryRepairScreen : FragmentScreen() {

    override fun createFragment(): Fragment {
        return HistoryRepairFragment()
    }
}
