package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.handlers.AbonInfoDialog
import navigation.FragmentScreen
import uz.ssd.egaz.entity.auth.AbonInfo

/**
 * The found subscriber's details as a screen.
 */
data class AbonInfoDetailScreen(private val abonInfo: AbonInfo) : FragmentScreen() {
    override fun createFragment(): Fragment = AbonInfoDialog().apply {
        showsDialog = false
        arguments = Bundle().apply { putParcelable("ADDITIONAL_INFO", abonInfo) }
    }
}
