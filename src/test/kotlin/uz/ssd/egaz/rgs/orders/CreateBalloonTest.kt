/*
 * Signs in as the RGS user and opens the create form from the dashboard toolbar menu. It then
 * checks validation, the date dialog's neutral button, the row written to new_ballon_rgs, the
 * success message and the dashboard counter. The form binding is taken once and reused after the
 * screen closes. Database state is read directly with SQL counts, not through the UI.
 */
package uz.ssd.egaz.rgs.orders

import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardRgsFragment
import uz.ssd.egaz.ui.rgs.balloon.CreateNewBalloonFragment
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment

/**
 * Creating a balloon from the RGS dashboard's menu: an empty serial is refused, a date's dialog
 * clears it, a filled form is stored on the device and the screen closes; the dashboard's "not
 * sent" counter shows it (the local list sends it: LocalListTest).
 */
@RunWith(RobolectricTestRunner::class)
class CreateBalloonTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun aNewBalloonIsStoredForSending() {
        val host = RgsHost()
        // performIdentifierAction runs the menu item's handler without needing the toolbar laid
        // out or its overflow opened.
        host.dashboard().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.create_balloon, 0)
        host.app.idle()
        val create = host.app.screen() as CreateNewBalloonFragment
        val form = create.requireBinding()
        // Only the manufacture date is filled, so the first create can fail on the serial alone.
        form.etDateManufacture.setText("20250301")
        form.btnCreate.performClick()
        host.app.idle()
        // The expected error is the form's own Russian text for an empty field.
        assertEquals("поле пустое", form.etSerail.error.toString())
        // A refused form must write no row.
        assertEquals(0, host.count("SELECT COUNT(*) FROM new_ballon_rgs"))

        // The date picker is opened by dispatching a raw ACTION_UP touch on the field, then taken
        // as the latest dialog.
        form.etDateManufacture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(BUTTON_NEUTRAL).performClick() // "Tozalash"
        host.app.idle()
        // The neutral button leaves the field empty instead of keeping the earlier date.
        assertEquals("", form.etDateManufacture.text.toString())

        form.etSerail.setText("SN-777")
        // The cleared manufacture date is not refilled, and the create below still succeeds with
        // it empty.
        form.etDateExpire.setText("20350301")
        form.btnCreate.performClick()
        // waitFor polls until the screen returns to MainFragment, which follows the save.
        host.app.waitFor { host.app.screen() is MainFragment }
        // kg 20 and physical 1 are never typed by the test, so they come from the form itself.
        assertEquals(1, host.count("SELECT COUNT(*) FROM new_ballon_rgs WHERE serial = ? AND kg = 20 AND physical = 1", "SN-777"))
        assertTrue(host.app.texts().any { it.contains("Успешно создан газ баллон: SN-777") })

        val dashboard = host.dashboard() as DashboardRgsFragment
        // The dashboard is fetched again and its counter polled, because it updates only after the
        // new row is counted.
        host.app.waitFor { dashboard.requireBinding().tvSuccessfullySent.text.toString() == "1" }
    }
}
