/*
 * Screen holding a history id: each createFragment call returns a new
 * HistoryDetailsAcceptedFragment that carries the id as an Int under arg_history_detail_accepted.
 */
package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.gns.history.detail.HistoryDetailsAcceptedFragment

data class HistoryDetailsAccepted(private val history : Int) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return HistoryDetailsAcceptedFragment().apply {
            arguments = Bundle().apply {
                putInt("arg_history_detail_accepted", history)
            }
        }
    }
}
