package uz.ssd.egaz.rgs.subscriber

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import forms.ResultPublisher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import uz.ssd.egaz.model.data.storage.NFcStore
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment
import java.io.File
import uz.ssd.egaz.R

/** Subscriber search (NFC prefill, scan result, typed code) and the info screen it opens. */
@RunWith(RobolectricTestRunner::class)
class SubscriberSearchTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun nfcScanAndTypedCodeOpenTheSubscribersInfo() {
        // Set before RgsHost is built, so the search screen finds it when it first opens.
        NFcStore(RuntimeEnvironment.getApplication()).nfcRead = "100200301" // what the NFC reader left
        val host = RgsHost()
        val locations = shadowOf(host.app.activity.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false) // location off: Start opens its settings
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // Clearing earlier started activities leaves Start's settings intent as the next one
        // recorded.
        shadowOf(host.app.activity).clearNextStartedActivities()
        host.pressStart()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(host.app.activity).nextStartedActivity.action)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // openSearch presses Start again, now with GPS on, so the search itself opens.
        val search = host.openSearch()
        val binding = search.requireBinding()
        assertEquals("100200301", binding.etClientId.text.toString())
        // The NFC button opens the system NFC settings.
        binding.btnNfc.performClick()
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(host.app.activity).nextStartedActivity.action)

        search.uiScope.getInstance(ResultPublisher::class.java).post(22, "400500600") // the scanner's result
        host.app.idle()
        assertEquals("400500600", binding.etClientId.text.toString())

        binding.etClientId.setText("12345")
        // A five-digit code keeps Continue disabled.
        assertFalse(binding.btnContinue.isEnabled)
        binding.etClientId.setText("100200300")
        // location not allowed: the explanation's OK asks for it under the search's request code
        shadowOf(host.app.activity.application).denyPermissions(ACCESS_FINE_LOCATION)
        // With the rationale flag set, Continue shows an explanation dialog before asking for the
        // permission.
        shadowOf(host.app.activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        binding.btnContinue.performClick()
        host.press(BUTTON_POSITIVE)
        // The request carries the search's own permissionRequestCode.
        assertEquals(search.permissionRequestCode, shadowOf(host.app.activity).lastRequestedPermission.requestCode)
        shadowOf(host.app.activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        // With the permission granted, Continue waits for a location fix, which deliverLocation
        // hands over.
        binding.btnContinue.performClick()
        host.deliverLocation(search, 69.28, 41.36)
        // The fix is stored as longitude, a plus sign, then latitude: 69.28 and 41.36 give
        // "69.28+41.36".
        assertEquals("69.28+41.36", host.app.prefs.longLat)

        host.app.waitFor { (host.app.screen() as? SubscriberInfoFragment)?.binding?.tvName?.text == "Усмонов Шерзод" }
        val info = (host.app.screen() as SubscriberInfoFragment).requireBinding()
        // The info screen's balloons load separately from its name, so the test waits for the one
        // seeded row.
        host.app.waitFor { info.balloonContainer.childCount == 1 } // the seeded realisation
        assertTrue(host.app.texts().contains("10000000000000008"))
        assertTrue(info.btnContinue.isEnabled)
        info.btnDetail.performClick() // the passport and inspector rows (no email in the seed)
        // Tapping the detail button hides it and fills the account container with two rows.
        assertEquals(listOf(View.GONE, 2), listOf(info.btnDetail.visibility, info.accountContainer.childCount))
        assertTrue(host.app.texts().containsAll(listOf("AA1234567", "Каримова Дилноза")))
    }
}
