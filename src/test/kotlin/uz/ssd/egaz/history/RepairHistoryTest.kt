package uz.ssd.egaz.history

import android.widget.TextView
import forms.ResultPublisher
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
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.repair.history.HistoryRepairFragment

/** Repair history: a balloon scanned on the repair dashboard (code 23) opens the history flow with that balloon's repairs from the server; Back returns to the dashboard. */
@RunWith(RobolectricTestRunner::class)
class RepairHistoryTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun scannedBalloonShowsItsRepairs() {
        val host = signedIn("remont@egaz.test", "remont123")
        (host.flow() as FlowFragment).scope.getInstance(ResultPublisher::class.java).post(23, "10000000000000003") // as the scanner posts it
        host.idle()
        val screen = { host.screen() as? HistoryRepairFragment }
        host.waitFor { (screen()?.historyRvAdapter?.itemCount ?: 0) > 0 }
        val list = screen()!!.requireBinding().recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Рахимов Ойбек", list.getChildAt(0).findViewById<TextView>(R.id.tvInspectorGNS).text.toString())
        assertEquals("10000000000000003", host.prefs.repairBalloon)
        host.activity.onBackPressed() // the history flow is the app's: Back returns to the dashboard
        host.waitFor { host.screen() is MainFragment }
    }
}
