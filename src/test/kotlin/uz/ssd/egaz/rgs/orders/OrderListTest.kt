package uz.ssd.egaz.rgs.orders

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
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment

/** The RGS order list from the dashboard: the server's orders, accept from the detail sheet, sort and search by number. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    @Before fun start() = StandInServer.start()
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
        assertEquals(1, host.count("SELECT COUNT(*) FROM history_rgs_list WHERE numb = 1 AND accepted_by IS NOT NULL"))
        assertEquals(listOf(1), host.app.prefs.isAccept!!.map { it.id })

        // sort by GNS, then by date: the newer order (1, 2025-03-10) first
        orders.applicantAdapter.sortItems(2)
        orders.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.filter, 0)
        host.app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        host.app.idle()
        assertEquals(listOf(1, 2), rows().map { it.numb })

        // search by number 2: only that order is shown
        orders.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        host.app.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEdit(dialog).text = "2"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.app.waitFor { rows().map { it.numb } == listOf(2) }
    }

    private fun findEdit(dialog: AlertDialog): TextView =
        generateSequence(listOf(dialog.window!!.decorView)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<android.widget.EditText>().first()
}
