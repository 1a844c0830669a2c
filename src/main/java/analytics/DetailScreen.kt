/*
 * Screen wrapping an AbonInfo: createFragment builds an AdditionalInfoFragment and puts that
 * object in its arguments as a Parcelable under ADDITIONAL_INFO.
 */
package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import additional.AdditionalInfoFragment
import navigation.FragmentScreen
import uz.ssd.egaz.entity.auth.AbonInfo

data class DetailScreen(private val detail : AbonInfo) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return AdditionalInfoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ADDITIONAL_INFO", detail)
            }
        }
    }
}
