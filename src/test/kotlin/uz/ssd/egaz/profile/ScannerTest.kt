package uz.ssd.egaz.profile

import android.content.Intent
import android.widget.Spinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.scanner.ScannerAFragment

/** The profile's "check balloon" through the scanner: the hardware scanner's broadcast gives the code. */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun scannedCodeComesBackToTheScreenThatOpenedTheScanner() {
        val host = ProfileHost("gns@egaz.test", "gns12345")
        val app = host.app
        host.profile.requireBinding().layoutCheckBalloon.performClick()
        app.waitFor { host.dialog().findViewById<Spinner>(R.id.spOrganisations)?.count ?: 0 > 0 }
        host.dialog().findViewById<android.view.View>(R.id.imgScan).performClick()
        app.idle()
        assertEquals(23, (app.screen() as ScannerAFragment).requireArguments().getInt("arg_request_code"))

        app.activity.sendBroadcast(Intent("com.zkc.scancode").putExtra("code", " 10000000000000002 "))
        app.waitFor { app.screen() is MainFragment && runCatching { host.dialogText(R.id.tvValue1) }.getOrNull() == "Тошкент шаҳар ГНС" }
        assertEquals("10000000000000002", host.dialogText(R.id.tvValue3))
    }
}
