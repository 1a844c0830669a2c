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
import uz.ssd.egaz.R
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.rgs.balloon.RealisationBalloonFragment
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberFragment
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment

/** Sale from the subscriber's info: a scanned balloon is checked, then sold on the server (and forgotten on the device), or kept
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
        val sale = app.screen() as RealisationBalloonFragment
        sale.uiScope.getInstance(ResultPublisher::class.java).post(20, code) // the scanner's result
        app.idle()
        return sale
    }

    private fun RgsHost.sell(code: String): RealisationBalloonFragment {
        val sale = scan(code)
        app.waitFor { sale.requireBinding().creditRecyclerView.adapter!!.itemCount == 1 }
        sale.requireBinding().btnSaveRGS.performClick()
        press(BUTTON_POSITIVE)
        return sale
    }

    @Test fun aBalloonOnSaleIsSoldOnTheServerAndAnOfflineSaleIsKept() {
        val host = RgsHost()
        host.db.openHelper.writableDatabase.execSQL("INSERT INTO local_balloons VALUES (1, 1, 2, '10000000000000006', 3, NULL, 1)") // imported by the sync
        host.openInfo("100200300")
        host.sell("10000000000000006")
        host.app.waitFor { host.app.screen() is SubscriberFragment } // back on the search, its code cleared (scan code 22)
        val search = host.app.screen() as SubscriberFragment
        assertEquals("", search.requireBinding().etClientId.text.toString())
        assertEquals(0, host.db.query("SELECT * FROM local_balloons", null).count) // the sold balloon leaves the device
        assertEquals(1, host.db.subscriberTempDao().findByKodSince(100200300L, 0).blockingGet().size)
        // the server now has it sold: the check refuses it
        host.openInfo("100200300", search)
        val again = host.scan("10000000000000006")
        host.app.waitFor { ShadowToast.getTextOfLatestToast() == "Bu ballonni qaytarib bo'lmaydi" }
        assertEquals(0, again.requireBinding().creditRecyclerView.adapter!!.itemCount)

        host.app.activity.onBackPressed() // leaves the sale screen
        host.app.idle()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        host.sell("10000000000000007")
        host.app.waitFor { host.app.screen() is SubscriberFragment }
        val kept = host.db.rgsRealisationBalloonDao().getAll().blockingGet().single()
        assertEquals(listOf(10000000000000007L, "100200300"), listOf(kept.code, kept.abbottKod))
    }

    @Test fun aRelationIsPickedBeforeTheSale() {
        val host = RgsHost()
        host.openInfo("400500600").requireBinding().btnContinue.performClick()
        host.app.idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvRelations)
        host.app.waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Юлдашева Нилуфар", "Юлдашев Азиз"), host.dialogTexts().filter { it.startsWith("Юлдаш") })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.app.idle()
        host.press(BUTTON_NEGATIVE) // "realisation"
        assertEquals("32", host.app.screen()!!.requireArguments().getString("arg_subscriber_relation_id"))
    }
}
