package uz.ssd.egaz.rgs.orders

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment

/**
 * The local list of unsent new balloons and offline sales, opened by the RGS dashboard's "not sent"
 * counter: a sale is deleted on the device only (sending a new balloon: CreateBalloonTest).
 */
@RunWith(RobolectricTestRunner::class)
class LocalListTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun aSaleIsDeleted() {
        val host = RgsHost()
        val sql = host.db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO hash_codes VALUES (?, ?, ?, ?, ?)", arrayOf<Any>(7, "100200300", 1, "69.28", "41.36"))
        host.click(host.dashboard(), R.id.tv_have_not_send)
        val local = host.app.screen() as ListBalloonFragment
        host.app.waitFor { local.requestAdapter.value.items.size == 1 }

        local.requireView().findViewById<RecyclerView>(R.id.rcRequest).run {
            measure(0, 0); layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        host.app.idle()
        host.dialogClick(R.id.btnDelete)
        host.app.waitFor { local.requestAdapter.value.items.isEmpty() }
        assertEquals(0, host.count("SELECT COUNT(*) FROM hash_codes"))
    }
}
