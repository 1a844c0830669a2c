package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.repair.RepairFragment

/**
 * The repair tab and the repair dashboard's continue button; a new RepairFragment on each call.
 */
object RepairScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return RepairFragment()
    }
}
