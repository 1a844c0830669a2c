package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.repair.RepairFragment

/** The repair screen: balloons collected by code, given a status and repair date, then saved. */
object RepairScreen : FragmentScreen() {
    override fun createFragment(): Fragment = RepairFragment()
}
