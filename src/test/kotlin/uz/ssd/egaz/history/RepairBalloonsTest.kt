package uz.ssd.egaz.history

import android.view.KeyEvent
import forms.ResultPublisher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.repair.HistoryRepairList
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.global.FlowFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardRepairFragment
import uz.ssd.egaz.ui.repair.RepairFragment
import uz.ssd.egaz.ui.repair.history.HistoryRepairFragment

/** Repair: from the repair dashboard, a typed balloon is saved as repaired; its repair history then shows the new repair. */
@RunWith(RobolectricTestRunner::class)
class RepairBalloonsTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun typedBalloonIsSavedAsRepaired() {
        val host = signedIn("remont@egaz.test", "remont123")
        val main = host.screen() as MainFragment
        main.childFragmentManager.fragments.filterIsInstance<DashboardRepairFragment>().single().requireBinding().closeButton.performClick()
        host.idle()
        val repair = host.screen() as RepairFragment
        repair.requireBinding().run {
            etBalloonContinue.setText("10000000000000003")
            etBalloonContinue.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            host.waitFor { repairRecyclerView.adapter!!.itemCount == 1 }
            spBalloonStatus.setSelection(7) // Отремонтирован
            host.idle()
            btnSave.performClick()
        }
        host.waitFor { host.screen() is MainFragment } // all saved: back to the dashboard
        (host.flow() as FlowFragment).scope.getInstance(ResultPublisher::class.java).post(23, "10000000000000003")
        host.idle()
        val history = { host.screen()?.childFragmentManager?.findFragmentById(R.id.container) as? HistoryRepairFragment }
        host.waitFor { history()?.historyRvAdapter?.items?.count { it is HistoryRepairList } == 2 }
        val newest = history()!!.historyRvAdapter.items.first() as HistoryRepairList
        assertEquals("Отремонтирован", newest.status)
        assertTrue(newest.created_at > "2024")
    }
}
