/*
 * Singleton navigation screen that builds a fresh UpdateApplicationFragment, with no arguments, on
 * every createFragment call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.profile.UpdateApplicationFragment

object UpdateApplicationScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return UpdateApplicationFragment()
    }

}
