/*
 * Singleton navigation screen that returns a new SyncFragment, with no arguments, on every call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.sync.SyncFragment

object SyncScreen : FragmentScreen() {

    override fun createFragment(): Fragment {
        return SyncFragment()
    }
}
