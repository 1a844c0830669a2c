package uz.ssd.egaz.rgs.subscriber

import android.content.DialogInterface.BUTTON_POSITIVE
import android.net.ConnectivityManager
import android.view.KeyEvent
import forms.ResultPublisher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.rgs.balloon.RealisationBalloonFragment
import uz.ssd.egaz.ui.rgs.balloon.ReturnBalloonsFragment
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment

/** Return from the subscriber's info: codes typed or scanned, sent to the server (then the sale screen), or kept offline. */
@RunWith(RobolectricTestRunner::class)
class ReturnBalloonsTest {
    @Before fun start() = StandInServer.start()
    /**
     * Toothpick.reset drops the scopes the app opened, so the next test builds its object graph
     * afresh.
     */
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    private fun RgsHost.openReturn(): ReturnBalloonsFragment {
        app.idle()
        (app.screen() as SubscriberInfoFragment).requireBinding().btnContinue.performClick()
        // The positive button of the dialog that Continue opens leads to the return screen; the
        // cast below fails if another screen opened.
        press(BUTTON_POSITIVE) // "return"
        return app.screen() as ReturnBalloonsFragment
    }

    private fun RgsHost.save() {
        app.idle()
        (app.screen() as ReturnBalloonsFragment).requireBinding().btnSaveRGS.performClick()
        // Confirms the save dialog; callers then wait for the screen that follows.
        press(BUTTON_POSITIVE)
    }

    @Test fun typedAndScannedCodesAreReturned() {
        val host = RgsHost()
        host.openInfo("100200300")
        val ret = host.openReturn()
        val input = ret.requireBinding().etBalloonContinue
        input.setText("1000000000") // 10 characters: too short
        // Releasing Enter is what makes the field validate and, if valid, submit its code.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals("минимум 10 символов", input.error.toString())
        input.setText("10000000000000008") // sold to this subscriber
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // The accepted code becomes a row asynchronously, so the test polls until the list holds
        // exactly one item.
        host.app.waitFor { ret.requireBinding().creditRecyclerView.adapter!!.itemCount == 1 }
        // Posting through the screen's ResultPublisher under 25 feeds the same code in as a scan
        // result.
        ret.uiScope.getInstance(ResultPublisher::class.java).post(25, "10000000000000008") // scanned again: no second row
        host.app.idle()
        assertEquals(1, ret.requireBinding().creditRecyclerView.adapter!!.itemCount)
        host.save()
        host.app.waitFor { host.app.screen() is RealisationBalloonFragment } // the server took it
        assertEquals("100200300", host.app.screen()!!.requireArguments().getString("arg_subscriber_id"))

        host.app.activity.onBackPressed()
        host.app.idle()
        // Clearing the active network makes the app see no connection, so the next save takes the
        // offline path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        host.openReturn().uiScope.getInstance(ResultPublisher::class.java).post(25, "10000000000000007")
        host.save()
        host.app.waitFor { host.app.screen() is RealisationBalloonFragment }
        // Only the offline return is stored; the online one left no row, so the list has exactly
        // one code.
        assertEquals(listOf(10000000000000007L), host.db.rgsReturnBalloonsDao().getAll().blockingGet().map { it.code })
    }
}
