/*
 * Opens order 2 from the RGS order list and walks the detail screen's three pager tabs. It checks
 * the toolbar title and subtitle, each tab's adapter contents, the not-sold tab's header fields
 * and date format, the row labels, the location message and copying to the clipboard. The local
 * tab helper switches the pager and waits until the wanted child fragment has a view, since the
 * pager creates tab fragments on demand. Each list is measured and laid out by hand so that
 * findViewHolderForAdapterPosition returns bound holders.
 */
package uz.ssd.egaz.rgs.orders

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.rgs.balloons.BallonsReturnedAdapter
import app.rgs.balloons.BalloonListAdapter
import app.rgs.balloons.BalloonHistoryAdapter
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.rgs.operations.ListOrdersFragment
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment
import uz.ssd.egaz.ui.rgs.operations.operation.BuyBalloonFragment
import uz.ssd.egaz.ui.rgs.operations.operation.NotSoldBalloonFragment
import uz.ssd.egaz.ui.rgs.operations.operation.SoldBalloonFragment
import java.io.File

/**
 * Order 2's detail from the order sheet: the order itself in the toolbar, not sold (10000000000000006, with the
 * order's header; no location to show), sold (10000000000000008, to a subscriber) and returned (10000000000000007) tabs.
 */
@RunWith(RobolectricTestRunner::class)
class DetailTabsTest {
    @Before fun start() {
        // the seed with balloon 10000000000000007 of order 2 come back empty
        val seed = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        // The regex matches a status value immediately followed by that balloon's kod field, and
        // $1 writes the captured kod part back, so only that balloon's status changes; this relies
        // on status directly preceding kod in the seed text.
        seed.writeText(File("stubs/server/seed.json").readText().replace(Regex("\"status\": \"[^\"]*\"(,\\s*\"kod\": \"10000000000000007\")"), "\"status\": \"Пустой\"\$1"))
        StandInServer.start(seed = seed)
    }
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun tabsShowTheOrdersBalloons() {
        val host = RgsHost()
        host.click(host.dashboard(), R.id.fl_see_history)
        val orders = host.app.screen() as OperationOrdersFragment
        // The adapter can hold other item types, so only HistoryRgsList rows are counted toward
        // the two orders.
        host.app.waitFor { orders.applicantAdapter.items.filterIsInstance<HistoryRgsList>().size == 2 }
        val list = orders.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The row is located by order number rather than by a fixed position, so the list's sort
        // order cannot pick the wrong order.
        list.findViewHolderForAdapterPosition(orders.applicantAdapter.items.indexOfFirst { (it as? HistoryRgsList)?.numb == 2 })!!.itemView.performClick()
        host.app.idle()
        // btnDetail belongs to the bottom sheet that the row click opened.
        host.dialogClick(R.id.btnDetail)
        host.app.waitFor { host.app.screen() is ListOrdersFragment }
        val detail = host.app.screen() as ListOrdersFragment
        val pager = detail.requireView().findViewById<ViewPager2>(R.id.pager)
        // Sets the pager page, then polls the child fragments until one of the requested type has
        // a view; type.cast keeps the result typed for callers.
        fun <T : Fragment> tab(index: Int, type: Class<T>): T {
            pager.currentItem = index
            host.app.waitFor { detail.childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
            return type.cast(detail.childFragmentManager.fragments.first { type.isInstance(it) })!!
        }
        fun rows(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!

        val toolbar = detail.requireView().findViewById<Toolbar>(R.id.toolbar)
        // The title is set once the detail has loaded, so it is polled rather than read
        // immediately.
        host.app.waitFor { toolbar.title == "Ariza № 2" }
        assertEquals("Тошкент шаҳар ГНС, Алиев Бахтиёр → Юнусобод туман ГАЗ, Каримова Дилноза; Турсунов Акмал; Isuzu NPR: 01 A 123 BC", toolbar.subtitle)

        val notSold = tab(0, NotSoldBalloonFragment::class.java)
        host.app.waitFor { rows(notSold).itemCount == 1 }
        // Only 10000000000000006 remains unsold here: 10000000000000008 is on the sold tab, and
        // setup's status edit moves 10000000000000007 to the returned tab.
        assertEquals(listOf("10000000000000006"), (rows(notSold) as BalloonHistoryAdapter).filteredItems!!.map { it.kod })
        fun text(id: Int) = notSold.requireView().findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Тошкент шаҳар ГНС, Алиев Бахтиёр", "Бодомзор, Шаҳристон", "Турсунов Акмал"), listOf(text(R.id.tvGNS), text(R.id.mahalla), text(R.id.driverInfo)))
        assertEquals("01.03.2025 10:00:00", text(R.id.tvDate)) // the server's dashed dates are shown dotted
        notSold.requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            measure(0, 0); layout(0, 0, 1080, 1920)
            assertTrue(findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvBalloonCode).text.startsWith("Ballon kodi:")) // the code keeps its label
            // The expiry date closes the row text, in the same dotted format as the header date.
            assertTrue(findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvDateExpire).text.endsWith("05.07.2031"))
            // Clicking the row asks for the balloon's location; with none known, the
            // unknown_location_error text appears, checked below.
            findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgCopy).performClick() // copies the code
        }
        // Polled, because the message shows up after the click has been handled.
        host.app.waitFor { host.app.texts().contains(notSold.getString(R.string.unknown_location_error)) }
        assertEquals(notSold.getString(R.string.copied_to_clip), ShadowToast.getTextOfLatestToast())
        // The clipboard receives the bare code, without the row's label.
        assertEquals("10000000000000006", notSold.requireContext().getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        val sold = tab(1, SoldBalloonFragment::class.java)
        host.app.waitFor { rows(sold).itemCount == 1 }
        // This tab's adapter is a BalloonListAdapter whose items are nullable, hence the !!.
        assertEquals(listOf("10000000000000008"), (rows(sold) as BalloonListAdapter).items!!.map { it.kod })
        sold.requireView().findViewById<RecyclerView>(R.id.recyclerView).run { // its code keeps its label too
            measure(0, 0); layout(0, 0, 1080, 1920)
            assertTrue(findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvBalloonCode).text.startsWith("Ballon kodi:"))
        }

        val buy = tab(2, BuyBalloonFragment::class.java)
        host.app.waitFor { rows(buy).itemCount == 1 }
        // 10000000000000007 appears only because setup changed its status in the seed.
        assertEquals(listOf("10000000000000007"), (rows(buy) as BallonsReturnedAdapter).items.map { it.kod })
        // Exactly three tabs are expected; any additional tab fails this check.
        assertTrue(detail.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).tabCount == 3)
    }
}
