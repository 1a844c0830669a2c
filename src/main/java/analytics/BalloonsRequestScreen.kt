/*
 * Singleton navigation screen whose createFragment returns a new BalloonsRequestFragment on every
 * call, with no arguments.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.gns.balloon.BalloonsRequestFragment

object BalloonsRequestScreen : FragmentScreen() {

    override fun createFragment(): Fragment {
        return BalloonsRequestFragment()
    }
}
