/*
 * Walks a GNS user through the request form and the send screen with GnsHost, then checks on the
 * server what the save produced. The form's pickers feed the send screen. The saved balloon's
 * status and the request's amount, vehicle, driver and mahallas are read back through the app's
 * own API.
 */
package uz.ssd.egaz.gns

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.gns.balloon.BalloonsRequestFragment
import uz.ssd.egaz.ui.gns.balloon.BalloonsWelbeRelFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardGnsFragment

/** Dashboard -> request (organisation, its vehicles, drivers, mahallas) -> send screen -> typed code -> save, against the stand-in server; Back leaves. */
@RunWith(RobolectricTestRunner::class)
class GnsRequestTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun requestPicksThenSendsATypedBalloonToTheRgs() {
        val host = GnsHost()
        // Bottom bar item 1 brings up DashboardGnsFragment.
        host.screen<MainFragment>().requireView().findViewById<com.aurelhubert.ahbottomnavigation.AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        host.idle()
        host.screen<DashboardGnsFragment>().requireView().findViewById<View>(R.id.btnContinueCredit).performClick()
        val request = host.screen<BalloonsRequestFragment>()
        request.requireBinding().run {
            host.pick(spOrganisation, "Юнусобод")
            assertEquals(View.VISIBLE, layoutDetails.visibility)
            host.pick(spReserve, "Резервуар №2")
            host.pick(spVehicle, "Labo")
            // With no driver picked yet, save is disabled.
            assertTrue(!btnSave.isEnabled)
            host.pick(spDriver, "Хасанов")
            // several mahallas: a second tap drops one again; the field names the picked ones
            for (name in listOf("Минор", "Шаҳристон", "Бодомзор", "Шаҳристон")) host.pick(spMahalla, name)
            // Минор, Шаҳристон and Бодомзор are added, and the second tap on Шаҳристон removes it,
            // leaving two names.
            assertEquals("Бодомзор, Минор", spMahalla.text.toString())
            assertTrue(btnSave.isEnabled)
            btnSave.performClick()
        }
        val sale = host.screen<BalloonsWelbeRelFragment>()
        sale.requireBinding().run {
            etBalloonContinue.setText("10000000000000001")
            imgDone.performClick()
            host.waitFor { sale.adapter.getCount() == 1 }
            // tvAmount shows the list's count, here 1.
            assertEquals(sale.getString(R.string.amount_balloon, "1"), tvAmount.text.toString())
            host.idle()
            btnSave.performClick()
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once sent, the server reports the balloon with this status.
        host.waitFor { host.status(10000000000000001) == "Заправленный" }
        // After the save the send screen is removed.
        host.waitFor { !sale.isAdded }
        // the request holds the user's picks and one balloon (not the reserve's id as its amount)
        val stored = host.newestRequest()
        // The amount "1" matches the single typed balloon, and the mahallas come back as the two
        // kept picks.
        assertEquals(listOf("1", "Labo", "Хасанов Жасур", listOf("Бодомзор", "Минор")), listOf(stored.row.amount, stored.vehicle!!.name, stored.driver!!.name, stored.mahallas!!.map { it.mahalla }))
        // the system Back leaves the request screen
        host.activity.onBackPressed()
        host.waitFor { !request.isAdded }
    }
}
