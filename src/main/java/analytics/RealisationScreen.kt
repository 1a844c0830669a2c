package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.gns.balloon.BalloonsAcceptFragment

/** The GNS dashboard's "Sotuv": the accept screen (organisation and inspector, then the send screen in type 1). */
object RealisationScreen : FragmentScreen() {
    override fun createFragment(): Fragment = BalloonsAcceptFragment()
}
