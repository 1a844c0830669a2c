/*
 * Leaves only onTabSelected to subclasses, because the reselect and unselect callbacks are empty
 * and final.
 */
package search.widget

import com.google.android.material.tabs.TabLayout

abstract class TabSelectionListenerAdapter : TabLayout.OnTabSelectedListener {

    final override fun onTabReselected(tab: TabLayout.Tab) {}
    final override fun onTabUnselected(tab: TabLayout.Tab) {}
}
