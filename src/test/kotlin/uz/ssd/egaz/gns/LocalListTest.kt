package uz.ssd.egaz.gns

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardGnsFragment

/** The batches stored on the device: listed, an accepted batch sent (and gone), a requested balloon deleted locally. */
@RunWith(RobolectricTestRunner::class)
class LocalListTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun storedBatchesAreListedSentAndDeleted() {
        val host = GnsHost()
        val db = Toothpick.openScope("e-app scope").getInstance(AppDatabase::class.java).openHelper.writableDatabase
        db.execSQL("INSERT INTO ballon_gns_accept VALUES (?, ?, ?)", arrayOf("R-002", 1, "2025-03-12"))
        db.execSQL("INSERT INTO ballon_gns_request VALUES (?, ?, ?, ?, ?, ?)", arrayOf(1, "2", "2025-03-12", 1, 1, "1"))
        db.execSQL("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", arrayOf(1000000006L, 0, "2025-03-12", 0, "R-002"))
        db.execSQL("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", arrayOf(1000000001L, 0, "2025-03-12", 1, ""))
        fun count(table: String) = db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        host.screen<MainFragment>().requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        host.idle()
        host.screen<DashboardGnsFragment>().requireBinding().pieChartIcon.performLongClick()
        val list = host.screen<AllBalloonFragment>()
        host.waitFor { list.acceptedAdapter.value.itemCount == 1 && list.requestAdapter.value.itemCount == 1 }
        // a row's sheet; rcRequest holds the accepted batches, rcAccept the requested ones
        fun sheet(rc: RecyclerView, button: Int) {
            host.idle()
            rc.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            ShadowDialog.getLatestDialog().findViewById<Button>(button).performClick()
        }
        sheet(list.requireBinding().requestRecycler, R.id.btnSendServer)
        host.waitFor { count("ballon_gns_accept") == 0 && list.acceptedAdapter.value.itemCount == 0 }
        assertEquals("в ГНСе", host.status(1000000006))
        sheet(list.requireBinding().acceptRecycler, R.id.btnDelete)
        host.waitFor { list.requestAdapter.value.itemCount == 0 }
        assertEquals(listOf(0, 0), listOf(count("balloon_info"), count("ballon_gns_accept")))
    }
}
