/*
 * Drives the login screen through AuthHost under Robolectric: a wrong then a right password, the
 * permission answer that reruns the location setup, and an activity recreate while a login runs.
 * Each test starts StandInServer first. Afterwards it stops the server and resets Toothpick, so
 * the next host builds its scopes anew.
 */
package uz.ssd.egaz.auth

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.global.FlowFragment
import uz.ssd.egaz.ui.main.MainFragment

/** Login from the logged-out start (the SyncStatus flow) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun wrongPasswordShowsTheServersMessageThenTheRightOneOpensTheMainScreen() {
        // with the permissions granted and location on, LoginFragment starts fused location updates
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, WRITE_EXTERNAL_STORAGE, CAMERA)
        // With the GPS provider on and the four permissions already granted, the fragment has
        // nothing to ask for, which the null check below relies on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(GPS_PROVIDER, true)
        val host = AuthHost()
        assertTrue(host.flow() is FlowFragment) // SyncStatus, the sign-in flow
        assertNull(shadowOf(host.activity).lastRequestedPermission)
        val binding = (host.screen() as LoginFragment).requireBinding()

        binding.btnLogin.performClick() // empty fields: nothing is sent
        host.idle()
        // No navigation happens on empty input.
        assertTrue(host.screen() is LoginFragment)

        binding.etEmail.setText("rgs@egaz.test")
        binding.etPassword.setText("wrong")
        binding.btnLogin.performClick()
        // waitFor idles the looper until the server's refusal text is on screen.
        host.waitFor { host.texts().contains("Неверный логин или пароль") }
        // A refused login must leave Prefs without an account.
        assertNull(host.prefs.account)

        host.idle() // past the click throttle
        binding.etPassword.setText("rgs12345")
        binding.btnLogin.performClick()
        // The same binding is reused, and the right password leads on to MainFragment.
        host.waitFor { host.screen() is MainFragment }
        // Prefs now holds the account the server returned for this email.
        assertEquals(3, host.prefs.account!!.privileges_id)
    }

    @Test fun permissionsGrantedWhenAskedStartTheLocationSetup() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(GPS_PROVIDER, true)
        val host = AuthHost()
        host.idle() // a second after the view, the setup asks for the four permissions
        // Nothing was granted beforehand, so a request must exist; !! fails the test otherwise.
        val asked = shadowOf(host.activity).lastRequestedPermission!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // An IntArray of zeros reads as PERMISSION_GRANTED for every entry, since that constant is
        // 0.
        host.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // the setup ran again and built its location request
        assertNotNull(LoginFragment::class.java.getDeclaredField("locationRequest").apply { isAccessible = true }.get(host.screen()))
    }

    @Test fun turningThePhoneWhileTheLoginRunsKeepsTheApp() {
        val host = AuthHost()
        val binding = (host.screen() as LoginFragment).requireBinding()
        binding.etEmail.setText("rgs@egaz.test")
        binding.etPassword.setText("rgs12345")
        binding.btnLogin.performClick()
        assertNotNull(host.screen()!!.childFragmentManager.findFragmentByTag("bf_progress")) // the login's progress shows
        host.controller.recreate() // the fragment manager makes the progress dialog again
        // The login's answer still arrives after the recreate and stores the account.
        host.waitFor { host.prefs.account != null }
        assertEquals(3, host.prefs.account!!.privileges_id)
    }
}
