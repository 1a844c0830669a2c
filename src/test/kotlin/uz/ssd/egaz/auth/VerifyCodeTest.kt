package uz.ssd.egaz.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import app.binding.VerifyBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.auth.VerifyFragment

/** SMS code: a wrong code shows the server's error; the code from the SMS consent prompt is confirmed. */
@RunWith(RobolectricTestRunner::class)
class VerifyCodeTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun wrongCodeIsRefusedAndTheSmsCodeIsConfirmed() {
        val host = AuthHost()
        val signIn = host.openSubscriberSignIn()
        signIn.etClientId.setText("100200300")
        signIn.btnLogin.performClick()
        host.waitFor { signIn.labelPhone.visibility == View.VISIBLE }
        host.idle()
        signIn.etPhoneNumber.setText("998901234567")
        signIn.btnLogin.performClick()
        host.idle()
        val binding = (host.screen() as VerifyFragment).requireBinding() as VerifyBinding
        binding.otpView.setText("000000")
        assertTrue(binding.nextButton.isEnabled)
        binding.nextButton.performClick()
        host.waitFor { host.texts().contains("Неверный код подтверждения") }

        // the consent broadcast opens the consent prompt; its answer puts the SMS code in the field
        shadowOf(host.activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val consent = Intent("consent.prompt")
        host.activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        host.idle()
        val started = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals("consent.prompt", started.intent.action)
        shadowOf(host.activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "E-gaz: your code 123456"))
        host.idle()
        assertEquals("123456", binding.otpView.text.toString())
        binding.nextButton.performClick()
        host.waitFor { host.texts().contains("Номер подтверждён") }
        assertFalse(host.texts().contains("Неверный код подтверждения"))
    }
}
