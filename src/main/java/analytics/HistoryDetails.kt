/*
 * Screen holding a history id, which createFragment puts as an Int into a new
 * HistoryDetailFragment's arguments under arg_history_detail.
 */
package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.gns.history.loaded.HistoryDetailFragment

data class HistoryDetails(private val history : Int) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return HistoryDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("arg_history_detail", history)
            }
        }
    }
}
