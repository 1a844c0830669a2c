package uz.ssd.egaz.gns

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import uz.ssd.egaz.ui.gns.balloon.BalloonsAcceptFragment
import uz.ssd.egaz.ui.gns.balloon.BalloonsWelbeRelFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardGnsFragment

/**
 * "Sotuv": organisation and its inspector (the dictionary the start's sync fills) -> monthly send screen ->
 * typed codes (one too short) -> save takes the balloons in at the GNS, or, offline, stores them for the sync.
 */
@RunWith(RobolectricTestRunner::class)
class GnsAcceptTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun sotuvTakesTypedBalloonsInFromTheInspector() {
        val host = GnsHost()
        sotuv(host, "10000000000000006", "10000000000000007")
        // the server's count, in the dialog that follows its answer on the main thread
        host.waitFor { host.status(10000000000000006) == "в ГНСе" && host.status(10000000000000007) == "в ГНСе" && message() == "Ballonlar soni: 2" }
        val accept = host.screen<BalloonsAcceptFragment>()
        host.activity.onBackPressed() // the system Back leaves "Sotuv" too
        host.waitFor { !accept.isAdded }
    }

    @Test fun anOfflineSotuvIsSentByTheSyncUnderTheStation() {
        val host = GnsHost()
        host.prefs.workOfflineMode = true // the settings' offline switch; the code is checked in the device's archive
        Toothpick.openScope("e-app scope").getInstance(AppDatabase::class.java).openHelper.writableDatabase
            .execSQL("INSERT INTO local_balloons VALUES (6, 1, 1, '10000000000000006', 1, NULL, 0), (7, 1, 1, '10000000000000007', 1, NULL, 0)")
        sotuv(host, "10000000000000006", "10000000000000007")
        // the stored batch's count, in the dialog that follows the store on the main thread
        host.waitFor { host.count("ballon_gns_accept") == 1 && message() == "Ballonlar soni: 2" }
        host.restart() // the start's sync sends it
        host.waitFor { host.count("ballon_gns_accept") == 0 }
        // the station's history (its own organisation's acceptions) holds it, above the seed's
        val history = host.api { api, account, sign -> api.getHistoryList("list", account.id_org, sign, account.id, 10, 0).blockingGet().data!! }
        assertEquals(listOf(2, 3), history.map { it.qty })
    }

    @Test fun aRefusedSotuvShowsTheServersMessage() {
        val host = GnsHost()
        host.waitFor { host.count("dictionary_inspectors") == 1 }
        Toothpick.openScope("e-app scope").getInstance(AppDatabase::class.java).openHelper.writableDatabase
            .execSQL("UPDATE dictionary_inspectors SET kod = 'R-099'") // an inspector the server no longer has
        sotuv(host, "10000000000000006", kod = "R-099")
        host.waitFor { message() == "Инспектор не найден" }
    }

    private fun message() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Dashboard "Sotuv" -> organisation and inspector -> the monthly send screen with [codes] typed (one too short first) -> saved. */
    private fun sotuv(host: GnsHost, vararg codes: String, kod: String = "R-002") {
        host.waitFor { host.count("dictionary_inspectors") == 1 }
        host.screen<MainFragment>().requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        host.idle()
        host.screen<DashboardGnsFragment>().requireView().findViewById<View>(R.id.btnContinue).performClick()
        host.screen<BalloonsAcceptFragment>().requireBinding().run {
            assertEquals(View.GONE, tilInspector.visibility)
            host.pick(spOrganisation, "Юнусобод")
            assertEquals(View.VISIBLE, tilInspector.visibility)
            host.pick(spInspector, "Каримова")
            assertEquals(kod, host.screen<BalloonsAcceptFragment>().selectedInspector)
            btnSave.performClick()
        }
        val sale = host.screen<BalloonsWelbeRelFragment>()
        sale.requireBinding().run {
            assertEquals(sale.getString(R.string.create_ballon_gns_new), toolbar.title)
            etBalloonContinue.setText("1000000006") // too short: no check mark
            assertEquals(listOf(View.GONE, sale.getString(R.string.at_lest_17_simbol)), listOf(imgDone.visibility, tilInput.error))
            codes.forEachIndexed { i, code ->
                etBalloonContinue.setText(code)
                assertEquals(View.VISIBLE, imgDone.visibility)
                imgDone.performClick()
                host.waitFor { sale.adapter.getCount() == i + 1 }
                host.idle()
            }
            btnSave.performClick()
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
