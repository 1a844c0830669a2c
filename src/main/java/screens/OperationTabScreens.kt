package screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.operations.operation.BuyBalloonFragment
import uz.ssd.egaz.ui.rgs.operations.operation.NotSoldBalloonFragment

/** The order detail's not sold tab for the history id value (argument agr_value). */
data class NotSoldBalloonScreen(val value: Int) : FragmentScreen() {
    override fun createFragment(): Fragment = NotSoldBalloonFragment().apply { arguments = Bundle().apply { putInt("agr_value", value) } }
}

/** The order detail's buy (returned) tab for the history id value (argument agr_value). */
data class BuyBalloonScreen(val value: Int) : FragmentScreen() {
    override fun createFragment(): Fragment = BuyBalloonFragment().apply { arguments = Bundle().apply { putInt("agr_value", value) } }
}
