package uz.ssd.egaz.gns

import analytics.BalloonsAcceptScreen
import android.content.DialogInterface
import android.view.View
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

/** Accept: organisation and its stored inspector (kod) -> monthly send screen -> typed code -> save takes the balloon in at the GNS. */
@RunWith(RobolectricTestRunner::class)
class GnsAcceptTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun acceptFromTheInspectorTakesTheBalloonIn() {
        val host = GnsHost()
        // the organisation's inspector as the dictionary stores it
        Toothpick.openScope("e-app scope").getInstance(AppDatabase::class.java).openHelper.writableDatabase.execSQL(
            "INSERT INTO dictionary_inspectors VALUES ('2', 'Каримова Дилноза', 'rgs@egaz.test', NULL, '998900000002', 'Active', '1990-01-01', NULL, 2, 'R-002', '2024-01-01', 'Тошкент шаҳри', 'Юнусобод', 'Юнусобод туман ГАЗ', '2')")
        host.screen<MainFragment>().requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        host.idle()
        host.screen<DashboardGnsFragment>().presenter.router.sendRequest(BalloonsAcceptScreen)
        host.screen<BalloonsAcceptFragment>().requireBinding().run {
            assertEquals(View.GONE, tilInspector.visibility)
            host.pick(spOrganisation, "Юнусобод")
            assertEquals(View.VISIBLE, tilInspector.visibility)
            host.pick(spInspector, "Каримова")
            assertEquals("R-002", host.screen<BalloonsAcceptFragment>().selectedInspector)
            btnSave.performClick()
        }
        val sale = host.screen<BalloonsWelbeRelFragment>()
        sale.requireBinding().run {
            assertEquals(sale.getString(R.string.create_ballon_gns_new), toolbar.title)
            etBalloonContinue.setText("1000000006")
            imgDone.performClick()
            host.waitFor { sale.adapter.getCount() == 1 }
            host.idle()
            btnSave.performClick()
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitFor { host.status(1000000006) == "в ГНСе" }
    }
}
