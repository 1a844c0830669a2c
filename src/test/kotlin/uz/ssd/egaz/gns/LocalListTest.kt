/*
 * Tests the device's stored batches as AllBalloonFragment shows them. One test writes a request
 * batch through an offline save, sends one balloon from the list and lets a restart's sync send
 * the other. The other test seeds accepted and requested rows with SQL, then exercises the filter,
 * sending and deleting. The private helpers open the dashboard, the local list, a row's sheet and
 * the toolbar filter, and they rely on the GnsHost having been built first.
 */
package uz.ssd.egaz.gns

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.gns.balloon.BalloonsRequestFragment
import uz.ssd.egaz.ui.gns.balloon.BalloonsWelbeRelFragment
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardGnsFragment

/** The batches stored on the device: written by an offline save, sent from the local list and by the sync, deleted. */
@RunWith(RobolectricTestRunner::class)
class LocalListTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    /**
     * This is a getter, so each use opens the "e-app scope"; each test calls it only after
     * GnsHost() has bound the Context there.
     */
    private val db get() = Toothpick.openScope("e-app scope").getInstance(AppDatabase::class.java).openHelper.writableDatabase

    private fun GnsHost.home() = screen<MainFragment>().requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1).also { idle() }

    /**
     * A long click on the chart icon opens the local list.
     */
    private fun GnsHost.localList() = screen<DashboardGnsFragment>().requireBinding().pieChartIcon.performLongClick().let { screen<AllBalloonFragment>() }

    /** A row's sheet and one of its buttons; rcRequest holds the accepted batches, rcAccept the requested ones. */
    private fun GnsHost.sheet(rc: RecyclerView, button: Int) {
        idle()
        // Row 0 must be laid out, and the idle above lets the adapter bind it; !! fails the test
        // otherwise.
        rc.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(button).performClick()
    }

    /** The toolbar's filter and one of its choices (btnSendServer: only the requested, btnDelete: only the accepted, btnClear: both); the progress right after the press. */
    private fun GnsHost.filter(list: AllBalloonFragment, button: Int): Fragment? {
        list.requireBinding().toolbar.menu.performIdentifierAction(R.id.filter, 0)
        ShadowDialog.getLatestDialog().findViewById<Button>(button).performClick()
        // The progress is read before the idle, so a dialog that closes within that idle is still
        // caught.
        return list.childFragmentManager.findFragmentByTag("bf_progress").also { idle() }
    }

    @Test fun anOfflineRequestIsStoredThenSentFromTheListAndByTheSync() {
        val host = GnsHost()
        host.prefs.workOfflineMode = true // the settings' offline switch
        // the GNS's balloons as the device's archive holds them
        for (id in 1..2) db.execSQL("INSERT INTO local_balloons VALUES (?, 1, 1, ?, 1, NULL, 0)", arrayOf(id, "1000000000000000$id"))
        host.home()
        host.screen<DashboardGnsFragment>().requireView().findViewById<View>(R.id.btnContinueCredit).performClick()
        val request = host.screen<BalloonsRequestFragment>().requireBinding()
        host.pick(request.spOrganisation, "Юнусобод")
        host.pick(request.spReserve, "Резервуар №1")
        host.pick(request.spVehicle, "Labo")
        host.pick(request.spDriver, "Хасанов")
        request.btnSave.performClick()
        val sale = host.screen<BalloonsWelbeRelFragment>()
        listOf("10000000000000001", "10000000000000002").forEachIndexed { i, code ->
            sale.requireBinding().etBalloonContinue.setText(code)
            sale.requireBinding().imgDone.performClick()
            host.waitFor { sale.adapter.getCount() == i + 1 }
            host.idle()
        }
        sale.requireBinding().btnSave.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The offline save writes one request row and one balloon_info row per code.
        host.waitFor { host.count("ballon_gns_request") == 1 && host.count("balloon_info") == 2 }
        assertEquals("в ГНСе", host.status(10000000000000001)) // stored, not sent
        // The toolbar arrow leaves the request screen for the dashboard.
        host.back(host.screen<BalloonsRequestFragment>().requireView().findViewById(R.id.toolbar))
        val list = host.localList()
        host.waitFor { list.requestAdapter.value.itemCount == 2 }
        host.sheet(list.requireBinding().acceptRecycler, R.id.btnSendServer)
        host.waitFor { list.requestAdapter.value.itemCount == 1 }
        // Which balloon the sheet sent is not fixed: if the code ending in 1 went, sent is 1,
        // otherwise 2, and 10000000000000000 + sent names it.
        val sent = if (host.status(10000000000000001) == "Заправленный") 1 else 2
        assertEquals(listOf("Заправленный", "Labo", "Хасанов Жасур"), listOf(host.status(10000000000000000L + sent), host.newestRequest().vehicle!!.name, host.newestRequest().driver!!.name))
        // the next start's sync sends the rest of the batch and drops it from the device
        host.restart()
        // restart resets lastSyncTime, so the sync runs and drains both tables.
        host.waitFor { host.count("ballon_gns_request") == 0 && host.count("balloon_info") == 0 }
        // 10000000000000003 - sent names the other balloon: 3 - 1 = 2, or 3 - 2 = 1.
        assertEquals("Заправленный", host.status(10000000000000003L - sent))
    }

    @Test fun aStoredAcceptedBalloonIsSentAndARequestedOneDeleted() {
        val host = GnsHost()
        db.execSQL("INSERT INTO ballon_gns_accept VALUES (?, ?, ?)", arrayOf("R-002", 1, "2025-03-12"))
        db.execSQL("INSERT INTO ballon_gns_request VALUES (?, ?, ?, ?, ?, ?)", arrayOf(1, "2", "2025-03-12", 1, 1, "1"))
        // Two of the three balloon rows name inspector R-002 and one names none; the wait below
        // expects two items in acceptedAdapter and one in requestAdapter.
        db.execSQL("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", arrayOf(10000000000000006L, 0, "2025-03-12", 0, "R-002"))
        db.execSQL("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", arrayOf(10000000000000001L, 0, "2025-03-12", 1, ""))
        db.execSQL("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", arrayOf(10000000000000007L, 0, "2025-03-12", 0, "R-002"))
        host.home()
        val list = host.localList()
        host.waitFor { list.acceptedAdapter.value.itemCount == 2 && list.requestAdapter.value.itemCount == 1 }
        // A lambda, so each call reads the recyclers' current visibility and the progress.
        val lists = list.requireBinding().run { { listOf(acceptRecycler.visibility, requestRecycler.visibility, list.childFragmentManager.findFragmentByTag("bf_progress")) } }
        assertNotNull(host.filter(list, R.id.btnSendServer)) // the progress shows on the press
        assertEquals(listOf(View.VISIBLE, View.GONE, null), lists()) // and goes a second later
        assertNotNull(host.filter(list, R.id.btnDelete)) // the accepted list reloads as well
        assertEquals(listOf(View.GONE, View.VISIBLE, null), lists())
        host.filter(list, R.id.btnClear) // both lists again
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, null), lists())
        // Sending the first row of requestRecycler leaves one accepted item.
        host.sheet(list.requireBinding().requestRecycler, R.id.btnSendServer)
        host.waitFor { list.acceptedAdapter.value.itemCount == 1 }
        // The sent balloon is now reported at the GNS on the server.
        assertEquals("в ГНСе", host.status(10000000000000006))
        host.sheet(list.requireBinding().requestRecycler, R.id.btnDelete) // the other accepted one, on the device only
        // Deleting touches only the device: the list empties and one balloon_info row stays.
        assertEquals(listOf(0, 1), listOf(list.acceptedAdapter.value.itemCount, host.count("balloon_info")))
        host.sheet(list.requireBinding().acceptRecycler, R.id.btnDelete)
        host.waitFor { list.requestAdapter.value.itemCount == 0 }
        // Deleting the last item clears balloon_info.
        assertEquals(0, host.count("balloon_info"))
    }
}
