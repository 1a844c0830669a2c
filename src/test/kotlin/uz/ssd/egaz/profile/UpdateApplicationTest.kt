/*
 * Drives the app's update flow end to end against the server started in setup. The seed's first
 * versions row is raised. A signed-in GNS user's sync then stores the new update code and posts a
 * status-bar notice. A freshly built AppActivity must then open on the update screen, whose update
 * option launches a market link and whose toolbar finishes the activity. After each step the test
 * idles the main looper, so that posted fragment transactions and dialogs exist before they are
 * looked up.
 */
package uz.ssd.egaz.profile

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.rgs.orders.RgsHost
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.profile.UpdateApplicationFragment
import java.time.Duration

/** The server announces version 3001: the sign-in's sync stores it and posts the update notice, and the next start opens the update screen, whose buttons work. */
@RunWith(RobolectricTestRunner::class)
class UpdateApplicationTest {
    /**
     * Edits only the seed's first versions row, so the server reports a version above the
     * installed one; ProfileHost below needs this server running.
     */
    @Before fun start() = StandInServer.start(seed = RgsHost.seed { t -> t.getValue("versions")[0]["version"] = 3001 })
    /**
     * Stopping the server frees it for the next test's start, and Toothpick.reset drops every
     * scope, so no injected instance carries over.
     */
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun aNewerVersionOpensTheUpdateScreenThatOffersThePlayMarketAndCloses() {
        val host = ProfileHost("gns@egaz.test", "gns12345")
        // Blocks until the sync has written the update code into preferences, which the
        // notification check relies on.
        host.app.waitFor { host.app.prefs.versionCodeUpdate == 30 }
        // the sync tab's update notice also reaches the status bar
        val notices = shadowOf(host.app.activity.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is expected, titled with check_update; any second post fails
        // this list comparison.
        assertEquals(listOf(host.app.activity.getString(R.string.check_update)), notices.map { it.extras.getString(Notification.EXTRA_TITLE) })
        // The signed-in activity is torn down first, so the update screen must come from a fresh
        // start that reads the stored code.
        host.app.controller.pause().stop().destroy()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Two seconds of looper time lets delayed startup work run; it is reused after every
        // click.
        val idle = { shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2)) }
        idle()
        // The cast fails if startup put any other fragment in the container.
        val update = activity.supportFragmentManager.findFragmentById(R.id.container) as UpdateApplicationFragment

        update.requireBinding().layoutCheckUpdate.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        // The URI is built from the running package name, so the check holds for whatever package
        // the test runs under.
        assertEquals("market://details?id=${activity.packageName}", market.dataString)

        idle()
        update.requireBinding().toolbar.performClick()
        idle()
        // The toolbar click must finish the whole activity, not only leave the fragment.
        assertTrue(activity.isFinishing)
    }
}
