package uz.ssd.egaz.profile

import android.content.Intent
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.profile.ChangePasswordFragment
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberCheckFragment

/** The profile tab: an RGS user's account, "check balloon", the password change and logout; a GNS user's "check subscriber". */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun checkBalloonChangePasswordAndLogout() {
        val host = ProfileHost("rgs@egaz.test", "rgs12345")
        val app = host.app
        assertEquals("Каримова Дилноза", host.profile.requireBinding().tvFullName.text.toString())
        assertEquals("+99890 000-00-02", host.profile.requireBinding().tvPhoneNumber.text.toString()) // the account's own mobile

        // check balloon: the region's RGS organisations, then the typed code's details from the server
        host.profile.requireBinding().layoutCheckBalloon.performClick()
        app.waitFor { host.dialog().isShowing && host.dialog().findViewById<android.widget.Spinner>(R.id.spOrganisations)?.count ?: 0 > 0 }
        host.dialog().findViewById<EditText>(R.id.etBalloonCode).setText("10000000000000001")
        host.dialog().findViewById<android.view.View>(R.id.btnNext).performClick()
        app.waitFor { runCatching { host.dialogText(R.id.tvValue1) }.getOrNull() == "Тошкент шаҳар ГНС" }
        assertEquals("Сергели", host.dialogText(R.id.tvValue2))
        host.dialog().dismiss()

        // change password: a wrong current password shows the server's message, the right one closes the form
        app.idle()
        host.profile.requireBinding().layoutChangePassword.performClick()
        app.idle()
        val form = (app.screen() as ChangePasswordFragment).requireBinding()
        form.phoneInput.setText("wrong")
        form.passwordInput.setText("newpass1")
        form.usernameInput.setText("newpass1")
        form.submitButton.performClick()
        app.waitFor { app.texts().contains("Текущий пароль неверен") }
        app.idle()
        form.phoneInput.setText("rgs12345")
        form.submitButton.performClick()
        app.waitFor { app.screen() is MainFragment }

        // logout: the account goes and the sign-in flow opens
        host.openProfile()
        host.profile.requireBinding().layoutLogout.performClick()
        app.idle()
        host.positive()
        app.idle()
        assertNull(app.prefs.account)
        assertEquals("analytics.SyncStatus", app.flow()!!.tag)
        assertTrue(app.screen() is uz.ssd.egaz.ui.auth.LoginFragment)
    }

    /** Another organisation's subscriber: the detail for an account in Remote Config's enable_global_subscriber (stubs/android/remote-config.properties: 1), "Topilmadi" for one not in it. */
    @Test fun checkSubscriberAnswersFromTheConfiguredAccountIds() {
        val host = ProfileHost("gns@egaz.test", "gns12345")
        val app = host.app
        checkSubscriber(host, "100200300")
        app.waitFor { (app.screen() as? SubscriberCheckFragment)?.binding?.tvName?.text?.toString() == "Усмонов Шерзод" }

        app.activity.onBackPressed()
        app.idle()
        host.openProfile()
        host.profile.requireBinding().layoutLogout.performClick()
        app.idle()
        host.positive()
        app.idle()
        host.signIn("gns2@egaz.test", "gns23456")
        checkSubscriber(host, "100200300")
        app.waitFor { app.screen() is SubscriberCheckFragment && app.texts().contains("Topilmadi") }
    }

    /** "Check subscriber" opens the scanner, whose hardware scan gives the code. */
    private fun checkSubscriber(host: ProfileHost, code: String) {
        host.profile.requireBinding().layoutCheckAbonent.performClick()
        host.app.idle()
        host.app.activity.sendBroadcast(Intent("com.zkc.scancode").putExtra("code", code))
        host.app.idle()
    }
}
