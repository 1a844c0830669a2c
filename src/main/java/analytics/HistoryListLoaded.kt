/*
 * Screen whose createFragment returns the concrete HistoryListLoadedFragment type, not plain
 * Fragment, and stores showHistoryType as an Int under arg_only_loaded.
 */
package analytics

import android.os.Bundle
import navigation.FragmentScreen
import uz.ssd.egaz.ui.gns.history.HistoryListLoadedFragment

data class HistoryListLoaded(private val showHistoryType : Int) : FragmentScreen() {

    override fun createFragment(): HistoryListLoadedFragment {
        return HistoryListLoadedFragment().apply {
            arguments = Bundle().apply {
                putInt("arg_only_loaded", showHistoryType)
            }
        }
    }
}
