package analytics

import android.os.Bundle
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.balloon.ReturnBalloonsFragment

/**
 * The return screen for a subscriber id (arg_subscriber_id). The order sheet's return button opens
 * it with "-10" after storing the order as the request id (balloons.ui.DialogClickListener).
 */
data class RequestScreen(val subscriberId: String) : FragmentScreen() {
    override fun createFragment() = ReturnBalloonsFragment().apply { arguments = Bundle().apply { putString("arg_subscriber_id", this@RequestScreen.subscriberId) } }
}
