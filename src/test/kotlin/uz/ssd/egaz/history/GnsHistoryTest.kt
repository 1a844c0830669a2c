package uz.ssd.egaz.history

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
import uz.ssd.egaz.ui.gns.history.HistoryFragment
import uz.ssd.egaz.ui.gns.history.HistoryListLoadedFragment
import uz.ssd.egaz.ui.gns.history.loaded.HistoryDetailFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardGnsFragment

/** GNS history: the dashboard's history icon opens the tabs; the accepted and loaded lists and a loaded request's detail come from the server. */
@RunWith(RobolectricTestRunner::class)
class GnsHistoryTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    private fun Fragment.child() = childFragmentManager.findFragmentById(R.id.container)

    @Test fun tabsShowAcceptedAndLoadedLists() {
        val host = signedIn("gns@egaz.test", "gns12345")
        val main = host.screen() as MainFragment
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1) // the home tab
        host.idle()
        val dashboard = main.childFragmentManager.fragments.filterIsInstance<DashboardGnsFragment>().single()
        dashboard.requireBinding().pieChartIcon.performClick()
        host.idle()
        val tabs = host.screen()!!.child() as HistoryFragment
        val pager = tabs.requireBinding().viewPager
        val page = { i: Int -> tabs.childFragmentManager.fragments.filterIsInstance<HistoryListLoadedFragment>().single { it.listType == i } }
        assertEquals(1, pager.currentItem) // the acceptions
        host.waitFor { page(2).acceptedAdapter.items.isNotEmpty() }
        assertEquals("Каримова Дилноза", (page(2).acceptedAdapter.items[0] as HistoryAccepted).rgs_inspector)
        tabs.requireBinding().tabLayout.getTabAt(0)!!.select()
        host.waitFor { page(1).loadedAdapter.items.isNotEmpty() }
        assertEquals(listOf(2, 1), page(1).loadedAdapter.items.filterIsInstance<HistoryLoadList>().map { it.numb })
        page(1).requireBinding().recyclerView.run { measure(0, 0); layout(0, 0, 1080, 1920); getChildAt(0).performClick() } // request 2
        host.waitFor { (host.screen()!!.child() as? HistoryDetailFragment)?.requireBinding()?.recyclerView?.adapter?.itemCount == 3 }
        val detail = (host.screen()!!.child() as HistoryDetailFragment).requireBinding()
        assertEquals("Юнусобод туман ГАЗ", detail.tvRgsName.text.toString())
        assertEquals("Каримова Дилноза\n2025-03-01 15:00:00", detail.tvAcceptedBy.text.toString())
    }
}
