package uz.ssd.egaz.profile

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.config.Module
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.profile.UpdateApplicationFragment
import java.time.Duration

/** Signed in with a newer version announced (versionCodeUpdate > 29): the update screen opens first and its buttons work. */
@RunWith(RobolectricTestRunner::class)
class UpdateApplicationTest {
    @After fun stop() = Toothpick.reset()

    @Test fun updateScreenOffersThePlayMarketAndCloses() {
        val scope = Toothpick.openScope("e-app scope").installModules(object : Module() {
            init { bind(Context::class.java).toInstance(RuntimeEnvironment.getApplication()) }
        })
        scope.getInstance(Prefs::class.java).apply {
            account = UserAccount(7, "gns@egaz.test", "k7", "", "User", 1, 1, 1, "Org", 10, "", "1")
            versionCodeUpdate = 30
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val idle = { shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2)) }
        idle()
        val update = activity.supportFragmentManager.findFragmentById(R.id.container) as UpdateApplicationFragment

        update.requireBinding().layoutCheckUpdate.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=${activity.packageName}", market.dataString)

        idle()
        update.requireBinding().toolbar.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}
