/*
 * Drives the signed-in GNS app through its history screens. openTabs signs in, switches the bottom
 * bar to the home tab and clicks the dashboard's history icon, then returns the host together with
 * the HistoryFragment. page finds a list page by its listType, and tab picks a tab and returns the
 * type of the page then shown. The lists and details load from the server, so each test waits on
 * adapters or views to fill before it asserts. clickRow lays out a page's list and clicks a row to
 * open a detail screen.
 */
package uz.ssd.egaz.history

import android.widget.ListView
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.gns.HistoryAccepted
import uz.ssd.egaz.entity.history.gns.HistoryLoadList
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.auth.AuthHost
import uz.ssd.egaz.ui.gns.history.HistoryFragment
import uz.ssd.egaz.ui.gns.history.detail.HistoryDetailsAcceptedFragment
import uz.ssd.egaz.ui.gns.history.HistoryListLoadedFragment
import uz.ssd.egaz.ui.gns.history.loaded.HistoryDetailFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardGnsFragment

/** GNS history: the dashboard's history icon opens the tabs; the lists and the details come from the server. */
@RunWith(RobolectricTestRunner::class)
class GnsHistoryTest {
    /**
     * Runs before each test, so every test signs in against a freshly started server.
     */
    @Before fun start() = StandInServer.start()
    /**
     * Resetting Toothpick drops every DI scope, so the next test's app builds its own graph
     * instead of reusing this one's.
     */
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    /** Signed in as GNS, the history tabs opened from the home tab's history icon. */
    private fun openTabs(): Pair<AuthHost, HistoryFragment> {
        val host = signedIn("gns@egaz.test", "gns12345")
        val main = host.screen() as MainFragment
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1) // the home tab
        // The tab switch is a fragment transaction, and it only runs once the main looper is
        // idled.
        host.idle()
        // single() fails unless exactly one DashboardGnsFragment is among MainFragment's children.
        val dashboard = main.childFragmentManager.fragments.filterIsInstance<DashboardGnsFragment>().single()
        dashboard.requireBinding().pieChartIcon.performClick()
        host.idle()
        return host to host.screen() as HistoryFragment
    }

    /**
     * Selects by listType rather than by pager position, and throws unless exactly one created
     * page has that type.
     */
    private fun HistoryFragment.page(type: Int) = childFragmentManager.fragments.filterIsInstance<HistoryListLoadedFragment>().single { it.listType == type }

    /** The tab at [position] picked; the list type of the page the pager shows then. */
    private fun HistoryFragment.tab(position: Int) = requireBinding().run {
        // The tab position and the list type differ: tab 0 shows type 1, tab 1 shows type 2, and
        // tab 2 shows DEFAULT_TAB.
        tabLayout.getTabAt(position)!!.select()
        // Relies on only the shown page being resumed. The assert also checks that the pager
        // followed the tab to the same position.
        childFragmentManager.fragments.filterIsInstance<HistoryListLoadedFragment>().single { it.isResumed }.listType.also { assertEquals(position, viewPager.currentItem) }
    }

    /**
     * A RecyclerView under Robolectric has no row views until it is measured and laid out, so this
     * lays it out in a 1080x1920 box first. getChildAt counts laid-out views, which match adapter
     * positions only while the list is unscrolled.
     */
    private fun HistoryListLoadedFragment.clickRow(position: Int) =
        requireBinding().recyclerView.run { measure(0, 0); layout(0, 0, 1080, 1920); getChildAt(position).performClick() }

    @Test fun tabsShowAcceptedAndLoadedListsAndALoadedRequestsDetail() {
        val (host, tabs) = openTabs()
        // it opens on the third page (DEFAULT_TAB: the organisations, then the picked one's acceptions); each tab shows its own page
        assertEquals(listOf(2, HistoryFragment.DEFAULT_TAB), listOf(tabs.requireBinding().tabLayout.selectedTabPosition, tabs.tab(2)))
        tabs.page(0).requireBinding().spinnerDictionary.run { // "Не выбрано": the station's own
            host.waitFor { adapter != null }
            // Calls the listener directly, with a throwaway ListView holding the same adapter as
            // the parent, so row 0's item can be read through the parent.
            onItemClickListener.onItemClick(ListView(context).also { it.adapter = adapter }, this, 0, 0)
        }
        host.waitFor { tabs.page(0).acceptedAdapter.items.isNotEmpty() }
        assertEquals(2, tabs.tab(1))
        host.waitFor { tabs.page(2).acceptedAdapter.items.isNotEmpty() }
        // The adapter holds rows of mixed types, so the first one is cast to HistoryAccepted.
        assertEquals("Каримова Дилноза", (tabs.page(2).acceptedAdapter.items[0] as HistoryAccepted).rgs_inspector)
        assertEquals(1, tabs.tab(0))
        host.waitFor { tabs.page(1).loadedAdapter.items.isNotEmpty() }
        // Rows of other types are dropped, leaving the loaded requests newest first: request 2,
        // then request 1.
        assertEquals(listOf(2, 1), tabs.page(1).loadedAdapter.items.filterIsInstance<HistoryLoadList>().map { it.numb })
        tabs.page(1).clickRow(0) // request 2
        // The safe casts keep the wait going while the tabs are still on screen, until the
        // detail's list reaches three rows.
        host.waitFor { (host.screen() as? HistoryDetailFragment)?.requireBinding()?.recyclerView?.adapter?.itemCount == 3 }
        val detail = (host.screen() as HistoryDetailFragment).requireBinding()
        assertEquals(listOf("Юнусобод туман ГАЗ", "Каримова Дилноза"), listOf(detail.tvRgsName.text.toString(), detail.tvInspectorRGS.text.toString()))
        // tvAcceptedBy shows the acceptor's name and the time on two lines.
        assertEquals("Каримова Дилноза\n2025-03-01 15:00:00", detail.tvAcceptedBy.text.toString())
    }

    @Test fun anAcceptionsDetail() {
        val (host, tabs) = openTabs()
        tabs.tab(1)
        host.waitFor { tabs.page(2).acceptedAdapter.items.isNotEmpty() }
        tabs.page(2).clickRow(0)
        // The header text fills only after the acception loads, so an empty tvRgsName means the
        // wait is not over.
        host.waitFor { (host.screen() as? HistoryDetailsAcceptedFragment)?.requireBinding()?.tvRgsName?.text?.isNotEmpty() == true }
        val detail = (host.screen() as HistoryDetailsAcceptedFragment).requireBinding()
        assertEquals("Юнусобод туман ГАЗ", detail.tvRgsName.text.toString())
        assertEquals(listOf("Каримова Дилноза", "Алиев Бахтиёр"), listOf(detail.tvInspectorRGS.text.toString(), detail.tvInspectorGNS.text.toString()))
        host.waitFor { detail.recyclerView.adapter?.itemCount == 3 } // the acception's balloons
    }

    @Test fun backFromTheTabsGoesHome() {
        val (host, _) = openTabs()
        host.activity.onBackPressed()
        host.waitFor { host.screen() is MainFragment }
    }
}
