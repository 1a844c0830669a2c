package uz.ssd.egaz.rgs.orders

import android.view.KeyEvent
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.rgs.balloon.ReturnBalloonsFragment
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment

/** The RGS order list from the dashboard: the server's orders, accept from the detail sheet, sort and search by number; the sheet's return. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    // order 3 of this RGS, taken by another inspector; order 2 from another GNS, first by GNS (names descending)
    @Before fun start() = StandInServer.start(seed = RgsHost.seed { t ->
        t.getValue("requests")[1]["gns_name"] = "Чирчиқ ГНС"
        t.getValue("requests").add(t.getValue("requests")[1].toMutableMap().apply {
            putAll(mapOf("id" to 3, "numb" to 3, "insp_applied" to "Саидов Жасур", "insp_rgs" to "Саидов Жасур", "accepted_by" to "Саидов Жасур", "codes" to emptyList<String>()))
        })
    })
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun ordersAreListedAcceptedSortedAndFound() {
        val host = RgsHost()
        host.click(host.dashboard(), R.id.fl_see_history)
        val orders = host.app.screen() as OperationOrdersFragment
        val list = orders.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun rows() = orders.applicantAdapter.items.filterIsInstance<HistoryRgsList>()
        host.app.waitFor { rows().size == 2 }
        assertEquals(listOf(1, 2), rows().map { it.numb }) // the server's orders for this RGS, newest first
        assertEquals(2, host.count("SELECT COUNT(*) FROM history_rgs_list"))

        // order 1 is not accepted yet: its sheet offers "accept", which the server records
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.app.idle()
        host.dialogClick(R.id.btnAccept)
        host.app.waitFor { rows().single { it.numb == 1 }.accepted_by == "Каримова Дилноза" }
        host.app.waitFor { host.app.texts().contains("Заявка принята") }
        val realized = ShadowDialog.getLatestDialog() as AlertDialog // then its realized balloons, under its number
        assertEquals(listOf("10000000000000004", "10000000000000005"), realized.listView.adapter.run { (0 until count).map { getItem(it) } })
        assertEquals("Sotilgan ballonlar: 1", host.app.texts(realized.window!!.decorView).first())
        assertEquals(1, host.count("SELECT COUNT(*) FROM history_rgs_list WHERE numb = 1 AND accepted_by IS NOT NULL"))
        assertEquals(listOf(1), host.app.prefs.isAccept!!.map { it.id })

        // the menu's sort by GNS (order 2 first), then by date: the newer order (1, 2025-03-10) first
        for ((item, sorted) in listOf(1 to listOf(2, 1), 0 to listOf(1, 2))) {
            orders.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.filter, 0)
            host.app.idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, 0)
            host.app.idle()
            assertEquals(sorted, rows().map { it.numb })
        }

        // search by number 2: only that order is shown
        orders.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        host.app.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEdit(dialog).text = "2"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.app.waitFor { rows().map { it.numb } == listOf(2) }

        // number 3 is not on the device (another inspector's): the server's detail is refused
        orders.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        host.app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).let { findEdit(it).text = "3"; it.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        host.app.waitFor { host.app.texts().contains("Bu ariza boshqa foydalanuvchiga biriktirilgan: Каримова Дилноза") }
        assertEquals(0, host.count("SELECT COUNT(*) FROM history_rgs_list WHERE numb = 3"))

        // the toolbar's back arrow leaves the list
        orders.requireView().findViewById<Toolbar>(R.id.toolbar).run { (0 until childCount).map(::getChildAt).first { it is ImageButton }.performClick() }
        host.app.waitFor { host.app.screen() is MainFragment }
    }

    @Test fun theSheetsReturnIsSavedForTheOrder() {
        val host = RgsHost()
        host.click(host.dashboard(), R.id.fl_see_history)
        val orders = host.app.screen() as OperationOrdersFragment
        host.app.waitFor { orders.applicantAdapter.items.filterIsInstance<HistoryRgsList>().size == 2 }
        fun sheet() = orders.requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            measure(0, 0); layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(orders.applicantAdapter.items.indexOfFirst { (it as? HistoryRgsList)?.numb == 2 })!!.itemView.performClick()
            host.app.idle()
        }
        // order 2 is accepted: "add to cache" keeps its balloons on the device, the unsold one (tag 3) too
        sheet()
        host.dialogClick(R.id.btnAccept)
        host.app.waitFor { host.count("SELECT COUNT(*) FROM local_balloons") == 3 }
        assertEquals(1, host.count("SELECT COUNT(*) FROM local_balloons WHERE kod = ? AND sts = 3", "10000000000000006"))

        sheet()
        host.dialogClick(R.id.btnReturn)
        val ret = host.app.screen() as ReturnBalloonsFragment
        val input = ret.requireBinding().etBalloonContinue
        fun type(code: String) { input.setText(code); input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)); host.app.idle() }
        type("10000000000000006")
        type("10000000000000008")
        type("10000000000000099") // unknown to the server: its message, and listed all the same
        host.app.waitFor { ret.adapter.itemCount == 3 && host.app.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Баллон не найден") }
        ret.requireBinding().creditRecyclerView.run { // its row's delete, confirmed, takes it off again
            measure(0, 0); layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(ret.adapter.items.indexOfFirst { (it as TupleBalloon).kod == 10000000000000099 })!!.itemView.performClick()
        }
        host.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(2, ret.adapter.itemCount)
        ret.requireBinding().btnSaveRGS.performClick()
        host.app.idle()
        host.press(AlertDialog.BUTTON_POSITIVE)
        host.app.waitFor { host.app.screen() is MainFragment } // no subscriber ("-10"): the main screen
        val order = host.order(2)
        assertEquals(2, order.row.returned_qty)
        assertEquals(listOf("10000000000000006", "10000000000000008"), order.ballons_returned!!.map { it.kod })
    }

    private fun findEdit(dialog: AlertDialog): TextView =
        generateSequence(listOf(dialog.window!!.decorView)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<android.widget.EditText>().first()
}
