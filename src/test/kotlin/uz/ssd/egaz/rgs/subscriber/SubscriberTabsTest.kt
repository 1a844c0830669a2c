package uz.ssd.egaz.rgs.subscriber

import analytics.SubscriberCheck
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import uz.ssd.egaz.ui.rgs.subscriber.adapter2.BaseSubscriberFragment2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import navigation.ScreenRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.global.FlowFragment
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberCheckFragment
import uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.BaseSubscriberFragment

/** The subscriber check's history rows; the tabs from its detail button: info, the server's payments and realisations, shared as text. */
@RunWith(RobolectricTestRunner::class)
class SubscriberTabsTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun paymentsAndRealisationsTabs() {
        val host = RgsHost()
        (host.app.flow() as FlowFragment).scope.getInstance(ScreenRouter::class.java).sendRequest(SubscriberCheck("100200300"))
        host.app.waitFor { (host.app.screen() as? SubscriberCheckFragment)?.binding?.balloonContainer?.childCount == 1 } // the seeded realisation's row
        assertTrue(host.app.texts().contains("10000000000000008"))
        (host.app.screen() as SubscriberCheckFragment).requireBinding().btnDetail.performClick()
        host.app.idle()
        val tabs = host.app.screen() as BaseSubscriberFragment
        val tabLayout = tabs.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The third title is read from the app's resources, the first two are compared as
        // literals.
        assertEquals(listOf("Abonent ma'lumoti", "To'lov", tabs.getString(R.string.realisation)), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() })

        val pager = tabs.requireView().findViewById<ViewPager2>(R.id.pager)
        // Setting currentItem creates that page's fragment; FragmentStateAdapter tags it "f" plus
        // its item id, which by default equals the position.
        fun rows(page: Int): Int {
            pager.currentItem = page
            host.app.idle()
            val list = tabs.childFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Returns the row count once the page's list holds at least one item.
            host.app.waitFor { list.adapter!!.itemCount > 0 }
            return list.adapter!!.itemCount
        }
        assertEquals(2, rows(1))
        // The payments tab keeps its two entries in prefs.getPayment.
        assertEquals(2, host.app.prefs.getPayment!!.size)
        assertEquals(1, rows(2))
        // The realisations tab keeps one comma-joined entry per row in prefs.getDeposit.
        assertEquals(listOf("2025-03-05 11:30:00,150000.00"), host.app.prefs.getDeposit)

        // the tabs' share menu (BaseSubscriberFragment2): what the two tabs kept, as text
        assertTrue(tabs is BaseSubscriberFragment2)
        // performIdentifierAction runs the share item's action without opening the menu.
        tabs.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share, 0)
        // The share goes through a chooser, so the text is read from the intent carried as its
        // EXTRA_INTENT.
        val text = shadowOf(host.app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // In the shared text each stored entry appears with two spaces where prefs hold a comma.
        assertTrue(text.contains("2025-02-20 10:15:00  100000.00") && text.contains("2025-03-05 11:30:00  150000.00"))
    }
}
