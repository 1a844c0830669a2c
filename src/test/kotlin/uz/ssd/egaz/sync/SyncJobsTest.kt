package uz.ssd.egaz.sync

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.content.Context
import android.os.Looper
import app.dialogs.DateUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import toothpick.config.Module
import uz.ssd.egaz.entity.ErrorInfoLog
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.App
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer

/** The sync tab's jobs: presenter, interactors, Retrofit and the stand-in server, on the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncJobsTest {
    private lateinit var host: SyncHost

    // a free port, so other test runs on this machine (on 8917) do not answer
    private val port = java.net.ServerSocket(0).use { it.localPort }

    @Before fun start() = StandInServer.start(port)
    @After fun stop() { if (::host.isInitialized) host.close() else Toothpick.reset(); StandInServer.stop() }

    private fun now() = (System.currentTimeMillis() / 1000).toInt()

    /** lastSyncTime holds a time within [from, now], so the sync is not due again, and the tab opened again shows it. */
    private fun assertStamped(from: Int) {
        assertTrue(host.prefs.lastSyncTime in from..now())
        assertEquals(host.context.getString(R.string.last_sync, DateUtils.formatUnixSeconds(host.prefs.lastSyncTime)), host.reopenedLastSync())
    }

    @Test fun gnsUploadsStoredBatchesDeletesThemAndKeepsTheRefusedOne() {
        val from = now()
        host = SyncHost("gns@egaz.test", "gns12345", port) {
            sql("INSERT INTO ballon_gns_accept VALUES (?, ?, ?)", "R-002", 1, "2025-03-12")
            sql("INSERT INTO ballon_gns_accept VALUES (?, ?, ?)", "X-404", 1, "2025-03-12")
            sql("INSERT INTO ballon_gns_request VALUES (?, ?, ?, ?, ?, ?)", 1, "2", "2025-03-12", 1, 1, "1")
            sql("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", 10000000000000006L, 0, "2025-03-12", 0, "R-002")
            sql("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", 10000000000000007L, 0, "2025-03-12", 0, "X-404")
            sql("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", 10000000000000001L, 0, "2025-03-12", 1, "")
        }
        assertEquals(2, host.count("dictionary_regions"))
        // the accepted batch and the requested one reached the server and left the device
        assertEquals("в ГНСе", host.status(10000000000000006))
        assertEquals("Заправленный", host.status(10000000000000001))
        assertEquals(0, host.count("ballon_gns_request"))
        // the server refused the unknown inspector: that batch and its balloon stay stored
        assertEquals(1, host.count("ballon_gns_accept"))
        assertEquals(listOf(10000000000000007L), host.db.openHelper.readableDatabase.query("SELECT code FROM balloon_info").use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() })
        // history synced once, after the sends, and the sync time stamped
        assertEquals(2, host.count("history_accept"))
        assertEquals(listOf(1, 1), listOf("getHistoryList", "getRealisedList").map { m -> host.calls.count { it == m } })
        assertStamped(from)
        assertEquals("Onlayn", host.text(R.id.tvStatusInternet))
    }

    @Test fun gnsBatchRefusedLeavesTheSyncTimeAndLoadsNoHistory() {
        host = SyncHost("gns@egaz.test", "gns12345", port) {
            prefs.lastSyncTime = 600
            sql("INSERT INTO ballon_gns_request VALUES (?, ?, ?, ?, ?, ?)", 99, "99", "2025-03-12", 1, 1, "1") // an RGS the server does not know
            sql("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", 10000000000000001L, 0, "2025-03-12", 99, "")
        }
        // the batch stays stored; the dictionaries load all the same
        assertEquals(listOf(1, 1), listOf(host.count("ballon_gns_request"), host.count("dictionary_inspectors")))
        assertEquals(listOf(600, 0), listOf(host.prefs.lastSyncTime, host.calls.count { it == "getHistoryList" || it == "getRealisedList" }))
    }

    @Test @Config(application = App::class) fun theTabSendsTheStoredSdkLogsToAnalytics() {
        // the app's start, signed in: AppActivity opens the main screen on the sync tab
        val scope = Toothpick.openScope("e-app scope").installModules(object : Module() { init { bind(Context::class.java).toInstance(RuntimeEnvironment.getApplication()) } })
        scope.getInstance(Prefs::class.java).account = UserAccount(7, "user@egaz.test", "k7", "", "User", 1, 1, 2, "Org", 10, "", "1")
        val db = scope.getInstance(AppDatabase::class.java)
        db.sdkLogDao().saveErrorLog(ErrorInfoLog(1700000000L, "user@egaz.test", "{}"))
        Robolectric.buildActivity(AppActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, db.sdkLogDao().getLogSource()!!.blockingGet().size)
    }

    @Test fun repairLoadsTheReserves() {
        host = SyncHost("remont@egaz.test", "remont123", port)
        assertEquals(1, host.count("dictionary_rezevr"))
    }

    @Test fun rgsUploadsNewBalloonsReturnsAndSalesAndLoadsSubscribers() {
        val from = now()
        host = SyncHost("rgs@egaz.test", "rgs12345", port) {
            sql("INSERT INTO new_ballon_rgs VALUES (?, ?, ?, ?, ?, ?, ?)", "UZ-0100", "Узбекистан", 50, "2035-01-01", "2025-01-01", 1, null)
            sql("INSERT INTO new_ballon_rgs VALUES (?, ?, ?, ?, ?, ?, ?)", "UZ-0001", "Узбекистан", 50, "2035-01-01", "2025-01-01", 1, null)
            sql("INSERT INTO balloon_return VALUES (?, ?)", 6, 1)
            sql("INSERT INTO hash_codes VALUES (?, ?, ?, ?, ?)", 7, "100200300", 1, "69.28", "41.36")
        }
        // the new balloon is on the server; the duplicate serial was refused and stays stored
        assertEquals("Новый", host.status(10000000000000009))
        assertEquals(1, host.count("new_ballon_rgs"))
        // the return and the offline sale were sent and deleted
        assertEquals("Пустой", host.status(10000000000000006))
        assertEquals("Реализован", host.status(10000000000000007))
        assertEquals(0, host.count("balloon_return"))
        assertEquals(0, host.count("hash_codes"))
        // dictionaries, and the subscribers archive (stale) downloaded and imported
        assertEquals(2, host.count("dictionary_organisation"))
        assertEquals(2, host.count("subscriber_list"))
        assertStamped(from)
    }

    @Test fun buttonsDownloadAndImportTheArchives() {
        host = SyncHost("rgs@egaz.test", "rgs12345", port) { prefs.lastSyncTime = now() }
        // synced just now, so the tab started no sync; each button stamps its own time
        host.prefs.lastSyncTime = 0
        var from = now()
        host.click(R.id.btnSyncBalloons)
        assertStamped(from)
        assertEquals(3, host.count("local_balloons"))
        // the offline sale check finds balloon 7 on request 2 only
        val local = host.screen.presenter.balloonLocalInteractor
        assertTrue(local.check1(10000000000000007L, 2, null).blockingGet())
        assertFalse(local.check1(10000000000000007L, 1, null).blockingGet())
        assertEquals(host.context.getString(R.string.successfull_extracted), host.text(R.id.tvExtract))
        host.prefs.lastSyncTime = 0
        from = now()
        host.click(R.id.btnSyncSubscribers)
        assertStamped(from)
        assertEquals("Усмонов Шерзод", host.screen.presenter.subscriberInteractor.getOfflineDetails("100200300", "").blockingGet().fullName)
        assertEquals(host.context.getString(R.string.successfull_extracted), host.text(R.id.tvExtract))
        assertTrue(host.screen.requireView().findViewById<android.view.View>(R.id.btnSyncBalloons).isEnabled)
    }
}
