package app.inputcontent

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uz.ssd.egaz.R

/** Tab titles of the order detail pager: 0 not sold, 1 sold, others buy (returned). kind names the screen. */
class DispatchingListener(private val kind: Int, private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(when (position) { 0 -> R.string.tab_not_sold; 1 -> R.string.tab_sold; else -> R.string.tab_buy })
    }
}
