/*
 * Two screens that open a SoldBalloonFragment holding an Int under the key agr_value.
 * SoldBalloonScreen builds a SoldBalloon with the same value and returns its fragment.
 */
package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.operations.operation.SoldBalloonFragment

data class SoldBalloon(private val value : Int) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return SoldBalloonFragment().apply {
            arguments = Bundle().apply {
                putInt("agr_value", value)
            }
        }
    }
}

/** The order detail's sold tab as ListOrdersFragment names it. */
data class SoldBalloonScreen(val value: Int) : FragmentScreen() {
    /**
     * Delegating keeps the key in one place, so both screens give fragments with identical
     * arguments for the same value.
     */
    override fun createFragment(): Fragment = SoldBalloon(value).createFragment()
}
