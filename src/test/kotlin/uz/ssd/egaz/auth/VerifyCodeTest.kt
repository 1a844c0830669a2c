package uz.ssd.egaz.auth

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import app.binding.VerifyBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.auth.VerifyFragment
import java.time.Duration

/**
 * SMS code: the code screen names the masked number, a wrong code shows the server's error, the retry
 * link shows after the countdown and has the server send the code again, and the code from the SMS
 * consent prompt confirms the number and leads back to the login form.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyCodeTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun wrongCodeIsRefusedTheCodeIsResentAndTheSmsCodeIsConfirmed() {
        val host = AuthHost()
        // the login form's permission dialog is answered first, as a phone's user must
        shadowOf(host.activity).lastRequestedPermission!!.let { host.activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }) }
        val signIn = host.openSubscriberSignIn()
        signIn.etClientId.setText("100200300")
        signIn.btnLogin.performClick()
        host.waitFor { signIn.labelPhone.visibility == View.VISIBLE }
        host.idle()
        signIn.etPhoneNumber.setText("998901234567")
        signIn.btnLogin.performClick()
        host.idle()
        val binding = (host.screen() as VerifyFragment).requireBinding() as VerifyBinding
        assertEquals("Tasdiqlash kodi +99890123**67 raqamiga yuborildi", binding.tvInfo.text.toString())
        assertEquals(View.GONE, binding.retryCode.visibility)
        binding.otpView.setText("000000")
        assertTrue(binding.nextButton.isEnabled)
        binding.nextButton.performClick()
        host.waitFor { host.texts().contains("Неверный код подтверждения") }

        // after the countdown the retry link asks the server for the code again
        shadowOf(host.activity.mainLooper).idleFor(Duration.ofSeconds(60))
        assertEquals(View.VISIBLE, binding.retryCode.visibility)
        assertEquals(1, StandInServer.sms("998901234567").size)
        binding.retryCode.performClick()
        host.waitFor { StandInServer.sms("998901234567").size == 2 }
        host.idle()
        assertEquals(View.GONE, binding.retryCode.visibility)

        // the consent broadcast opens the consent prompt; its answer (the SMS) puts the code in the field
        shadowOf(host.activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val consent = Intent("consent.prompt")
        host.activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        host.idle()
        val started = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals("consent.prompt", started.intent.action)
        shadowOf(host.activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, StandInServer.sms("998901234567").last()))
        host.idle()
        assertEquals("123456", binding.otpView.text.toString())
        binding.nextButton.performClick()
        host.waitFor { host.screen() is LoginFragment }
        assertTrue(host.texts().contains("Telefon raqami tasdiqlandi"))
    }
}
