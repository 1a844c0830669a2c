package uz.ssd.egaz.auth

import additional.AdditionalInfoFragment
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.auth.SignInAsSubscriber
import uz.ssd.egaz.ui.auth.VerifyFragment

/** Sign in as subscriber: the client id finds the subscriber, its detail's Back returns, the next click opens the SMS code screen. */
@RunWith(RobolectricTestRunner::class)
class SubscriberSignInTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun clientIdShowsTheSubscriberThenThePhoneOpensVerify() {
        val host = AuthHost()
        val binding = host.openSubscriberSignIn()
        assertEquals(View.GONE, binding.labelPhone.visibility)
        binding.etClientId.setText("999")
        binding.btnLogin.performClick()
        host.waitFor { host.texts().contains("Абонент не найден") }

        host.idle() // past the click throttle
        binding.etClientId.setText("100200300")
        binding.btnLogin.performClick()
        host.waitFor { binding.labelPhone.visibility == View.VISIBLE }
        assertTrue(host.texts().any { "Усмонов Шерзод" in it && "Юнусобод 4-3-15" in it })

        host.idle() // past the click throttle
        binding.btnDetail.performClick()
        host.idle()
        assertTrue(host.screen() is AdditionalInfoFragment)
        host.activity.onBackPressed() // Back from the detail: the sign-in screen again, with the client id typed
        host.idle()
        val again = (host.screen() as SignInAsSubscriber).requireBinding()
        assertEquals("100200300", again.etClientId.text.toString())
        again.btnLogin.performClick()
        host.waitFor { again.labelPhone.visibility == View.VISIBLE }

        host.idle() // past the click throttle
        again.etPhoneNumber.setText("998901234567")
        again.btnLogin.performClick()
        host.idle()
        assertTrue(host.screen() is VerifyFragment)
    }
}
