package uz.ssd.egaz.rgs.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.tls.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment
import uz.ssd.egaz.util.RpcTools

/**
 * The local list of unsent new balloons and offline sales, opened by the RGS dashboard's "not sent"
 * counter: a new balloon is deleted on the device, another is sent to the server and leaves the device
 * (its new code is shown, then the empty state), a sale is sent ("Успешно") and another deleted on the device only, with its
 * balloon and the subscriber's recent sale.
 */
@RunWith(RobolectricTestRunner::class)
class LocalListTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun newBalloonIsSentAndSaleIsDeleted() {
        val host = RgsHost()
        val sql = host.db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO new_ballon_rgs VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("UZ-0100", "173", 20, "20350101", "20250101", 1, null))
        sql.execSQL("INSERT INTO new_ballon_rgs VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("UZ-0101", "173", 20, "20350101", "20250101", 1, null))
        sql.execSQL("INSERT INTO hash_codes VALUES (?, ?, ?, ?, ?)", arrayOf<Any>(7, "100200300", 1, "69.28", "41.36"))
        sql.execSQL("INSERT INTO hash_codes VALUES (?, ?, ?, ?, ?)", arrayOf<Any>(10000000000000006L, "100200301", 1, "69.28", "41.36"))
        sql.execSQL("INSERT INTO local_balloons VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf<Any?>(1, 1, 2, "7", 1, null, 1))
        sql.execSQL("INSERT INTO subscriber_temp VALUES (?, ?)", arrayOf<Any>(100200300, 0))
        host.click(host.dashboard(), R.id.tv_have_not_send)
        val local = host.app.screen() as ListBalloonFragment
        host.app.waitFor { local.balloonAdapter.value.items.size == 2 && local.requestAdapter.value.items.size == 2 }

        fun tapFirst(id: Int, position: Int = 0) = local.requireView().findViewById<RecyclerView>(id).run {
            measure(0, 0); layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            host.app.idle()
        }
        tapFirst(R.id.rcAccept)
        host.dialogClick(R.id.btnDelete) // a new balloon removed on the device only
        host.app.waitFor { local.balloonAdapter.value.items.size == 1 }
        assertEquals(1, host.count("SELECT COUNT(*) FROM new_ballon_rgs"))
        tapFirst(R.id.rcAccept)
        host.dialogClick(R.id.btnSendServer)
        host.app.waitFor { local.requireBinding().emptyState.root.visibility == View.VISIBLE } // no new balloon left: the empty state
        assertEquals(0, host.count("SELECT COUNT(*) FROM new_ballon_rgs"))
        assertTrue(host.app.texts().contains("10000000000000009"))
        val scope = Toothpick.openScope("e-server scope")
        val account = host.app.prefs.account!!
        val sign = scope.getInstance(RpcTools::class.java).buildSign(host.app.prefs.currentTimeInMiles, account.email, account.id)
        assertEquals("Новый", scope.getInstance(ApiService::class.java).getDetail("detail", 10000000000000009, account.id_org, account.id, sign).blockingGet().data!!.status)

        tapFirst(R.id.rcRequest, 1)
        host.dialogClick(R.id.btnSendServer) // a stored sale sent
        host.app.waitFor { local.requestAdapter.value.items.size == 1 }
        assertTrue(host.app.texts().contains("Успешно"))

        tapFirst(R.id.rcRequest)
        host.dialogClick(R.id.btnDelete)
        host.app.waitFor { local.requestAdapter.value.items.isEmpty() }
        assertEquals(0, host.count("SELECT COUNT(*) FROM hash_codes"))
        assertEquals(0, host.count("SELECT COUNT(*) FROM local_balloons") + host.count("SELECT COUNT(*) FROM subscriber_temp WHERE kod = 100200300"))
    }
}
