/*
 * Screen carrying a request id: createFragment builds a ListOrdersFragment and stores the id as an
 * Int under arg_history_detail_rgs.
 */
package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.rgs.operations.ListOrdersFragment

data class DetailRGS(private val idRequest : Int) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return ListOrdersFragment().apply {
            arguments = Bundle().apply {
                putInt("arg_history_detail_rgs", idRequest)
            }
        }
    }
}
