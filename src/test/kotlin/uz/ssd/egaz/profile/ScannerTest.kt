/*
 * Signs in as GNS through ProfileHost and turns on the device scanner in the about screen. It then
 * opens the check-balloon dialog's scan icon and checks the ScannerAFragment that opens: request
 * code 23, the device flag, and a ScannerOverlay over the camera. It then sends the
 * "com.zkc.scancode" broadcast with a code, and the dialog, back on MainFragment, shows that
 * balloon's details.
 */
package uz.ssd.egaz.profile

import android.content.Intent
import android.view.ViewGroup
import android.widget.Spinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.profile.AboutApplicationFragment
import uz.ssd.egaz.ui.scanner.ScannerAFragment
import uz.ssd.egaz.ui.scanner.ScannerOverlay

/** The profile's "check balloon" through the device scanner chosen in the settings: the hardware scanner's broadcast gives the code. */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun scannedCodeComesBackToTheScreenThatOpenedTheScanner() {
        val host = ProfileHost("gns@egaz.test", "gns12345")
        val app = host.app
        host.profile.requireBinding().layoutAboutPhone.performClick()
        app.idle()
        (app.screen() as AboutApplicationFragment).requireBinding().scannerOther.performClick() // "Qurilma skaneri"
        app.activity.onBackPressed()
        app.idle()
        // Back leaves the about screen, and openProfile selects the profile tab again before
        // profile is read.
        host.openProfile()
        host.profile.requireBinding().layoutCheckBalloon.performClick()
        // The organisation spinner fills once the server's list arrives, and only then is the
        // dialog ready.
        app.waitFor { host.dialog().findViewById<Spinner>(R.id.spOrganisations)?.count ?: 0 > 0 }
        host.dialog().findViewById<android.view.View>(R.id.imgScan).performClick()
        app.idle()
        assertTrue((app.screen() as ScannerAFragment).requireView().let { it is ViewGroup && it.getChildAt(1) is ScannerOverlay }) // the scan window over the camera
        val scanner = (app.screen() as ScannerAFragment).requireArguments()
        assertEquals(23, scanner.getInt("arg_request_code"))
        assertTrue(scanner.getBoolean("arg_device"))

        // The broadcast code has spaces around it, yet tvValue3 shows it without them, so the app
        // trims the scanned code before use.
        app.activity.sendBroadcast(Intent("com.zkc.scancode").putExtra("code", " 10000000000000002 "))
        // runCatching keeps waiting while tvValue1 does not exist yet, since reading text from a
        // missing view throws.
        app.waitFor { app.screen() is MainFragment && runCatching { host.dialogText(R.id.tvValue1) }.getOrNull() == "Тошкент шаҳар ГНС" }
        assertEquals("10000000000000002", host.dialogText(R.id.tvValue3))
    }
}
