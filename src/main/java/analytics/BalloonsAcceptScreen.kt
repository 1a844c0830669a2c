package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.gns.balloon.BalloonsAcceptFragment

/** The GNS accept screen: balloons taken in from an inspector. */
object BalloonsAcceptScreen : FragmentScreen() {
    override fun createFragment(): Fragment = BalloonsAcceptFragment()
}
