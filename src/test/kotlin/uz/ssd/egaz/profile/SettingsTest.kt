package uz.ssd.egaz.profile

import android.content.Context
import android.widget.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.profile.AboutApplicationFragment

/** The profile's "about" settings (a switch written to prefs, back to the tabs) and the language choice. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun offlineSwitchAndLanguage() {
        val host = ProfileHost("gns@egaz.test", "gns12345")
        val app = host.app
        host.profile.requireBinding().layoutAboutPhone.performClick()
        app.idle()
        (app.screen() as AboutApplicationFragment).requireBinding().workOfflineSwitch.performClick()
        assertTrue(app.prefs.workOfflineMode)
        app.activity.onBackPressed()
        app.idle()
        assertTrue(app.screen() is MainFragment)

        host.openProfile()
        host.profile.requireBinding().layoutChangeLanguage.performClick()
        app.idle()
        val list = host.dialog().findViewById<ListView>(R.id.list_dialog_listview)
        list.adapter.getView(0, null, list).performClick() // "ru"
        val stored = app.activity.getSharedPreferences("agr_LocaleConf", Context.MODE_PRIVATE).getString("language_key", null)
        assertEquals("ru", stored)
        val restart = shadowOf(app.activity).nextStartedActivity
        assertEquals(AppActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.getBooleanExtra("language_changed", false))
    }
}
