/*
 * Signs in as GNS through ProfileHost, flips the offline switch in the about screen and checks
 * prefs, then returns to the tabs. chooseLanguage picks a row in the profile's language dialog,
 * and the activity then starts a new AppActivity with "language_changed" set. The helper destroys
 * the old controller and builds a new one from that intent, returning it, so the second choice
 * works on the restarted activity. Each language is checked by texts collected from the new
 * activity's decor view.
 */
package uz.ssd.egaz.profile

import android.content.Context
import android.widget.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.profile.AboutApplicationFragment
import uz.ssd.egaz.ui.profile.ProfileFragment

/** The profile's "about" settings (a switch written to prefs, back to the tabs) and the language choice (Russian, then Uzbek texts). */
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
        // Read right after the click without idling, so the value must be written inside the click
        // handler itself.
        assertTrue(app.prefs.workOfflineMode)
        app.activity.onBackPressed()
        app.idle()
        assertTrue(app.screen() is MainFragment)

        // "ru" is stored and restarts the app, which then shows Russian; "uz" brings Uzbek back
        val ru = chooseLanguage(app.controller, 0)
        // The language lives in its own SharedPreferences file, "agr_LocaleConf", under
        // "language_key".
        assertEquals("ru", app.activity.getSharedPreferences("agr_LocaleConf", Context.MODE_PRIVATE).getString("language_key", null))
        assertTrue(app.texts(ru.get().window.decorView).containsAll(listOf("Главная", "Профиль")))
        // Takes ru rather than app.controller, since the first activity has been destroyed by
        // then.
        val uz = chooseLanguage(ru, 1)
        assertTrue(app.texts(uz.get().window.decorView).containsAll(listOf("Asosiy", "Profil")))
    }

    /** The profile tab's language list: picks the row; the activity closes and the one it starts shows. */
    private fun chooseLanguage(old: ActivityController<AppActivity>, position: Int): ActivityController<AppActivity> {
        val activity = old.get()
        // The same two nested R.id.container lookups as in the main screen: the activity's holds
        // the flow, and the flow's holds MainFragment.
        val main = activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.findFragmentById(R.id.container) as MainFragment
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).apply { setCurrentItem(childCount - 1) }
        shadowOf(activity.mainLooper).idle()
        (main.childFragmentManager.fragments.single { !it.isHidden } as ProfileFragment).requireBinding().layoutChangeLanguage.performClick()
        shadowOf(activity.mainLooper).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list_dialog_listview)
        // getView builds a fresh row view and clicks it. This works only if the adapter's rows
        // carry their own click handler, because ListView's item listener is not involved.
        list.adapter.getView(position, null, list).performClick()
        // nextStartedActivity removes and returns the intent the activity started.
        val restart = shadowOf(activity).nextStartedActivity
        assertTrue(restart.getBooleanExtra("language_changed", false))
        // Drives the old activity to destroyed, so only the restarted one remains.
        old.pause().stop().destroy()
        // idleFor moves the main looper's clock two seconds ahead, so work delayed by up to two
        // seconds runs before the texts are read.
        return Robolectric.buildActivity(AppActivity::class.java, restart).setup().also { shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2)) }
    }
}
