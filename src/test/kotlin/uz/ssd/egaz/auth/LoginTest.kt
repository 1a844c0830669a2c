package uz.ssd.egaz.auth

import analytics.MainScreen
import analytics.SyncStatus
import android.app.Application
import app.binding.LoginBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.main.MainFragment

/** Login from the logged-out start (the SyncStatus flow) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun wrongPasswordShowsTheServersMessageThenTheRightOneOpensTheMainScreen() {
        val host = AuthHost(SyncStatus)
        val binding = (host.screen() as LoginFragment).requireBinding()

        binding.btnLogin.performClick() // empty fields: nothing is sent
        host.idle()
        assertTrue(host.screen() is LoginFragment)

        binding.etEmail.setText("rgs@egaz.test")
        binding.etPassword.setText("wrong")
        binding.btnLogin.performClick()
        host.idle()
        assertTrue(host.texts().contains("Неверный логин или пароль"))
        assertNull(host.prefs.account)

        binding.etPassword.setText("rgs12345")
        binding.btnLogin.performClick()
        host.idle()
        assertEquals(3, host.prefs.account!!.privileges_id)
        assertTrue(host.screen() is MainFragment)
    }
}
