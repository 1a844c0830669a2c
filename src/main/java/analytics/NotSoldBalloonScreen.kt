/*
 * Singleton navigation screen whose createFragment returns a new NotSoldBalloonFragment each time,
 * with no arguments attached to it.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.operations.operation.NotSoldBalloonFragment

object NotSoldBalloonScreen : FragmentScreen() {

    override fun createFragment(): Fragment {
        return NotSoldBalloonFragment()
    }
}
