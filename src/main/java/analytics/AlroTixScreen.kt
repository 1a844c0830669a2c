package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.history_realisation.AlroTixFragment

/**
 * Singleton; each createFragment call constructs a fresh AlroTixFragment with no
 * arguments.
 */
object AlroTixScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return AlroTixFragment()
    }
}
