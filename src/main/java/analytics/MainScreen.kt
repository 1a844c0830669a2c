package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.global.FlowFragment
import uz.ssd.egaz.ui.main.MainFragment

/**
 * The main flow: the bottom navigation screen (MainFragment) and the screens opened from it.
 */
object MainScreen : FragmentScreen() {
    override fun createFragment(): Fragment = FlowFragment().apply {
        startScreen = object : FragmentScreen() {
            override fun createFragment(): Fragment = MainFragment()
        }
    }
}
