/*
 * Singleton navigation screen that returns a new HistoryFragment, with no arguments, on every
 * call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.gns.history.HistoryFragment

object HistoryScreen : FragmentScreen() {

    override fun createFragment(): Fragment {
        return HistoryFragment()
    }
}
