/*
 * Singleton navigation screen that builds a fresh ListBalloonFragment, with no arguments, on every
 * createFragment call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment

object ListBalloonScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return ListBalloonFragment()
    }
}
