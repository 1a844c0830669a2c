/*
 * Feeds the send screen from two sources and checks that both codes reach the server. The screen
 * is opened straight from the dashboard presenter's router with its arguments, skipping the
 * request form. A hardware scanner broadcast adds one code, and a post on the fragment's
 * ResultPublisher adds the other.
 */
package uz.ssd.egaz.gns

import analytics.BalloonsWelbeRelScreen
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import forms.ResultPublisher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.gns.balloon.BalloonsWelbeRelFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardGnsFragment

/** The send screen fed by scans: the hardware scanner's broadcast and a camera result on the scan-result bus; the sent count is shown. */
@RunWith(RobolectricTestRunner::class)
class GnsScanTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun scannedCodesAreListedThenSent() {
        val host = GnsHost()
        // This is set before the send screen opens, so the screen sees a hardware scanner from the
        // start.
        host.prefs.scannerVersion = 4
        host.screen<MainFragment>().requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        host.idle()
        val args = Bundle().apply { putInt("arg_id", 2); putInt("arg_reserve_id", 1); putString("arg_date", "2025-03-12"); putInt("arg_type", 0) }
        host.screen<DashboardGnsFragment>().presenter.router.sendRequest(BalloonsWelbeRelScreen(args))
        val sale = host.screen<BalloonsWelbeRelFragment>()
        assertEquals(View.GONE, sale.requireBinding().btnOpenScanner.visibility) // the hardware scanner replaces the camera button
        // The code travels in the "code" extra of a "com.zkc.scancode" broadcast sent through the
        // activity.
        sale.requireActivity().sendBroadcast(Intent("com.zkc.scancode").putExtra("code", "10000000000000001"))
        host.waitFor { sale.adapter.getCount() == 1 }
        // The publisher comes from the fragment's own uiScope, so the post reaches this same
        // screen.
        sale.uiScope.getInstance(ResultPublisher::class.java).post(2, "10000000000000002")
        host.waitFor { sale.adapter.getCount() == 2 }
        // Lets pending main-thread work settle before the save.
        host.idle()
        sale.requireBinding().btnSave.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Each scanned code must end with this status on the server.
        host.waitFor { host.status(10000000000000001) == "Заправленный" && host.status(10000000000000002) == "Заправленный" }
        host.waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString() == "Ballonlar soni: 2" } // the count sent
    }
}
