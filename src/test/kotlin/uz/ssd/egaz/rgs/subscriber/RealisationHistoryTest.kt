/*
 * Signs in as RGS, shows the dashboard tab and opens the realisation history screen from its
 * toolbar menu. It then drives the subscriber-code dialog that screen shows. Submitting empty sets
 * the field's error. A result posted through the screen's ResultPublisher fills the field. The
 * next submit loads the server's rows and closes the dialog. The dialog and its views are captured
 * once and read again after the post, so the same dialog instance has to stay open until the
 * successful submit.
 */
package uz.ssd.egaz.rgs.subscriber

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import forms.ResultPublisher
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
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardRgsFragment
import uz.ssd.egaz.ui.rgs.history_realisation.AlroTixFragment

/** Realisation history by subscriber code, from the RGS dashboard's menu: the code dialog, then the server's first three rows. */
@RunWith(RobolectricTestRunner::class)
class RealisationHistoryTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun aScannedOrTypedCodeShowsItsRealisations() {
        val host = RgsHost()
        val main = host.app.screen() as MainFragment
        // Selects the RGS tab again after sign-in; the dashboard is then required to be the single
        // visible DashboardRgsFragment.
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        host.app.idle()
        val dashboard = main.childFragmentManager.fragments.single { it is DashboardRgsFragment && !it.isHidden }
        dashboard.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.realisation_history, 0)
        host.app.idle()
        val screen = host.app.screen() as AlroTixFragment
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<EditText>(R.id.etAbonentCode)
        dialog.findViewById<Button>(R.id.btnNext).performClick()
        // An empty submit must set the field's error to the empty_data string.
        assertEquals(host.app.activity.getString(R.string.empty_data), code.error.toString())

        // Posting with code 22 through the publisher from the screen's own uiScope delivers the
        // value into the dialog's field, as the next assertion checks.
        screen.uiScope.getInstance(ResultPublisher::class.java).post(22, "100200300") // the scanner's result
        host.app.idle()
        assertEquals("100200300", code.text.toString())
        dialog.findViewById<Button>(R.id.btnNext).performClick()
        val list = screen.requireBinding().acceptRecycler
        // Polls until the server's response fills the list with one row.
        host.app.waitFor { list.adapter!!.itemCount == 1 }
        // A successful load closes the code dialog.
        assertEquals(false, dialog.isShowing)
        host.app.idle()
        // The row's balloon code must appear among the texts shown on screen.
        assertTrue(host.app.texts().contains("10000000000000008"))
    }
}
