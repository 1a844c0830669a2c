package uz.ssd.egaz.auth

import analytics.SignInAsSubscriberScreen
import android.app.Application
import android.view.View
import app.binding.SignInAsSubscriberBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.auth.SignInAsSubscriber
import uz.ssd.egaz.ui.auth.VerifyFragment

/** Sign in as subscriber: the client id finds the subscriber, the next click opens the SMS code screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriberSignInTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun clientIdShowsTheSubscriberThenThePhoneOpensVerify() {
        val host = AuthHost(AuthHost.inFlow(SignInAsSubscriberScreen))
        val binding = (host.screen() as SignInAsSubscriber).requireBinding() as SignInAsSubscriberBinding
        assertEquals(View.GONE, binding.labelPhone.visibility)
        binding.etClientId.setText("100200300")
        binding.btnLogin.performClick()
        host.idle()
        assertEquals(View.VISIBLE, binding.labelPhone.visibility)
        assertTrue(host.texts().any { "Усмонов Шерзод" in it && "Юнусобод 4-3-15" in it })

        binding.etPhoneNumber.setText("998901234567")
        binding.btnLogin.performClick()
        host.idle()
        assertTrue(host.screen() is VerifyFragment)
    }

    @Test fun unknownClientIdShowsTheServersMessage() {
        val host = AuthHost(AuthHost.inFlow(SignInAsSubscriberScreen))
        val binding = (host.screen() as SignInAsSubscriber).requireBinding() as SignInAsSubscriberBinding
        binding.etClientId.setText("999")
        binding.btnLogin.performClick()
        host.idle()
        assertTrue(host.texts().contains("Абонент не найден"))
    }
}
