/*
 * Singleton navigation screen whose createFragment returns a new OperationOrdersFragment each
 * time, with no arguments attached to it.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment

object OperationOrdersScreen : FragmentScreen() {

    override fun createFragment(): Fragment {
        return OperationOrdersFragment()
    }

}
