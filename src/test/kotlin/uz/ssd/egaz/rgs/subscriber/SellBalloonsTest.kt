package uz.ssd.egaz.rgs.subscriber

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.net.ConnectivityManager
import forms.ResultPublisher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment
import uz.ssd.egaz.R
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.rgs.balloon.RealisationBalloonFragment
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberFragment
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment

/** Sale from the subscriber's info (reached from an order's sheet): a scanned balloon is checked, then sold on the server (and forgotten on the device), or kept
 * offline without a network; a subscriber with relations picks one first. */
@RunWith(RobolectricTestRunner::class)
class SellBalloonsTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    /** Info's Continue, "realisation", then [code] from the scanner. */
    private fun RgsHost.scan(code: String): RealisationBalloonFragment {
        app.idle()
        (app.screen() as SubscriberInfoFragment).requireBinding().btnContinue.performClick()
        press(BUTTON_NEGATIVE) // "realisation"
        // The negative button leads to the sale screen; the cast fails if the dialog led anywhere
        // else.
        val sale = app.screen() as RealisationBalloonFragment
        // This screen takes scan results posted under 20, where the return screen uses 25 and the
        // search 22.
        sale.uiScope.getInstance(ResultPublisher::class.java).post(20, code) // the scanner's result
        app.idle()
        return sale
    }

    private fun RgsHost.sell(code: String): RealisationBalloonFragment {
        val sale = scan(code)
        // The scanned code becomes a row only asynchronously, so the save is pressed once exactly
        // one row is listed.
        app.waitFor { sale.requireBinding().creditRecyclerView.adapter!!.itemCount == 1 }
        sale.requireBinding().btnSaveRGS.performClick()
        // Confirms the save dialog; callers wait for the screen that follows.
        press(BUTTON_POSITIVE)
        return sale
    }

    /** The dashboard's orders -> order 2's sheet: "add to cache" keeps its balloons on the device, then "realisation" opens the search. */
    private fun RgsHost.realiseOrder2(): SubscriberFragment {
        val main = app.screen() as MainFragment
        // Item 1 of the bottom bar shows the dashboard, whose history button opens the orders.
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        app.idle()
        // single fails unless exactly one child fragment is visible, so the history button is
        // looked up on the shown tab only.
        main.childFragmentManager.fragments.single { !it.isHidden }.requireView().findViewById<View>(R.id.fl_see_history).performClick()
        app.idle()
        val orders = app.screen() as OperationOrdersFragment
        // The adapter mixes row types, so only HistoryRgsList items are counted; both orders must
        // be loaded before a sheet is opened.
        app.waitFor { orders.applicantAdapter.items.filterIsInstance<HistoryRgsList>().size == 2 }
        fun sheet(button: Int) = orders.requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            // A 1080x1920 measure and layout give the list bounds so it binds view holders;
            // without them findViewHolderForAdapterPosition returns null.
            measure(0, 0); layout(0, 0, 1080, 1920)
            // The row is found by numb == 2, not by a fixed position; if none matches,
            // indexOfFirst gives -1 and the !! fails.
            findViewHolderForAdapterPosition(orders.applicantAdapter.items.indexOfFirst { (it as? HistoryRgsList)?.numb == 2 })!!.itemView.performClick()
            app.idle()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            app.idle()
        }
        sheet(R.id.btnAccept)
        // Three rows in local_balloons mark that the cached order's balloons are written before
        // realisation opens the search.
        app.waitFor { db.query("SELECT * FROM local_balloons", null).count == 3 }
        sheet(R.id.btnRealization)
        return app.screen() as SubscriberFragment
    }

    @Test fun aBalloonOnSaleIsSoldOnTheServerAndAnOfflineSaleIsKept() {
        val host = RgsHost()
        // Passing the search from realiseOrder2 replaces openInfo's default, so the dashboard's
        // Start is not pressed again.
        host.openInfo("100200300", host.realiseOrder2())
        host.sell("10000000000000006")
        host.app.waitFor { host.app.screen() is SubscriberFragment } // back on the search, its code cleared (scan code 22)
        val search = host.app.screen() as SubscriberFragment
        assertEquals("", search.requireBinding().etClientId.text.toString())
        // the sold balloon and the order's local history leave the device
        assertEquals(listOf(0, 0), listOf("local_balloons WHERE kod = '10000000000000006'", "history_rgs_list WHERE numb = 2").map { host.db.query("SELECT * FROM $it", null).count })
        // After the sale exactly one subscriberTemp row for this code is found with a lower bound
        // of 0.
        assertEquals(1, host.db.subscriberTempDao().findByKodSince(100200300L, 0).blockingGet().size)
        // the server now has it sold: the check refuses it
        host.openInfo("100200300", search)
        val again = host.scan("10000000000000006")
        // The refusal shows only as a toast, so the test waits for its text, then checks that no
        // row was added.
        host.app.waitFor { ShadowToast.getTextOfLatestToast() == "Bu ballonni qaytarib bo'lmaydi" }
        assertEquals(0, again.requireBinding().creditRecyclerView.adapter!!.itemCount)

        host.app.activity.onBackPressed() // leaves the sale screen
        host.app.idle()
        // Clearing the active network makes the app see no connection, so this sale is kept on the
        // device.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        host.sell("10000000000000007")
        host.app.waitFor { host.app.screen() is SubscriberFragment }
        // single fails unless exactly one realisation is stored, which also shows the earlier
        // online sale left none.
        val kept = host.db.rgsRealisationBalloonDao().getAll().blockingGet().single()
        // code is compared as a Long and abbottKod as a String.
        assertEquals(listOf(10000000000000007L, "100200300"), listOf(kept.code, kept.abbottKod))
    }

    @Test fun aRelationIsPickedBeforeTheSale() {
        val host = RgsHost()
        // For this subscriber Continue first opens a dialog listing the subscriber's relations.
        host.openInfo("400500600").requireBinding().btnContinue.performClick()
        host.app.idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvRelations)
        // The relation list fills asynchronously; two rows must be there before it is laid out and
        // clicked.
        host.app.waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Only texts with the given prefix are kept, so other dialog labels do not disturb the
        // order check.
        assertEquals(listOf("Юлдашева Нилуфар", "Юлдашев Азиз"), host.dialogTexts().filter { it.startsWith("Юлдаш") })
        // Position 1 picks the second relation shown; the return or sale choice appears next.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.app.idle()
        host.press(BUTTON_NEGATIVE) // "realisation"
        // The picked relation's id reaches the sale screen in its arguments.
        assertEquals("32", host.app.screen()!!.requireArguments().getString("arg_subscriber_relation_id"))
    }
}
