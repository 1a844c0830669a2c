/*
 * Signs in as the repair user and opens RepairFragment from the dashboard's closeButton. There it
 * picks an organisation, submits balloon codes with an Enter key event, sets a status and saves.
 * The organisation's label, returned from the binding block, is then matched against the history
 * rows that refreshButton opens. Back must then land on the dashboard again.
 */
package uz.ssd.egaz.history

import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.entity.history.repair.HistoryRepairList
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardRepairFragment
import uz.ssd.egaz.ui.repair.RepairFragment
import uz.ssd.egaz.ui.repair.history.HistoryRepairFragment

/** Repair: from the repair dashboard, two typed balloons are saved as repaired; "Tarix" then lists the new repairs, and Back returns to the dashboard. */
@RunWith(RobolectricTestRunner::class)
class RepairBalloonsTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun typedBalloonsAreSavedAsRepaired() {
        val host = signedIn("remont@egaz.test", "remont123")
        // The lookup runs anew on each call, so it finds the dashboard showing at that time, not
        // the one from sign-in.
        val dashboard = { (host.screen() as MainFragment).childFragmentManager.fragments.filterIsInstance<DashboardRepairFragment>().single() }
        dashboard().requireBinding().closeButton.performClick()
        host.idle()
        val repair = host.screen() as RepairFragment
        val org = repair.requireBinding().run {
            spinnerDictionary.setSelection(1)
            etBalloonContinue.setText("1000000000000000A") // not a number: refused, nothing added
            etBalloonContinue.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            host.idle()
            assertEquals(0, repairRecyclerView.adapter!!.itemCount)
            for ((i, code) in listOf("10000000000000003", "10000000000000002").withIndex()) {
                etBalloonContinue.setText(code)
                etBalloonContinue.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                // Waiting for count i + 1 makes sure each code is added before the next is typed:
                // the second code waits for 2.
                host.waitFor { repairRecyclerView.adapter!!.itemCount == i + 1 }
            }
            spBalloonStatus.setSelection(7) // Отремонтирован
            host.idle()
            btnSave.performClick()
            host.waitFor { repairRecyclerView.adapter!!.itemCount == 0 } // each saved row leaves the list
            // The block's last expression: the picked organisation's label, compared with org_name
            // below.
            spinnerDictionary.selectedItem.toString()
        }
        host.waitFor { host.screen() is MainFragment } // all saved: back to the dashboard
        dashboard().requireBinding().refreshButton.performClick() // "Tarix"
        host.idle()
        val history = { host.screen() as? HistoryRepairFragment }
        // Counts only HistoryRepairList rows and waits for exactly three.
        host.waitFor { history()?.historyRvAdapter?.items?.count { it is HistoryRepairList } == 3 }
        val newest = history()!!.historyRvAdapter.items.filterIsInstance<HistoryRepairList>().take(2)
        assertEquals(listOf("Отремонтирован", "Отремонтирован"), newest.map { it.status })
        // This is a string comparison: "2025-03-01 15:00:00" > "2024" holds because "2025" sorts
        // after "2024", and "2023-12-31" fails.
        assertTrue(newest.all { it.created_at > "2024" && it.org_name == org })
        host.activity.onBackPressed()
        host.waitFor { host.screen() is MainFragment } // Back from Tarix: the dashboard again
    }
}
