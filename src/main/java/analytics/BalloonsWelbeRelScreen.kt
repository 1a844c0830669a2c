package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.gns.balloon.BalloonsWelbeRelFragment

/** The GNS send screen with the request or accept screen's picks (arg_id, arg_type ...). */
class BalloonsWelbeRelScreen(private val args: Bundle) : FragmentScreen() {
    override fun createFragment(): Fragment = BalloonsWelbeRelFragment().apply { arguments = args }
}
