package uz.ssd.egaz.auth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.binding.SignInAsSubscriberBinding
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.auth.SignInAsSubscriber
import java.time.Duration

/**
 * The real app started logged out: App, then AppActivity, which opens the sign-in flow (SyncStatus).
 * Requests run on the app's own io scheduler; [waitFor] lets them finish.
 */
class AuthHost {
    init { // Material's SnackbarManager outlives a test: a snackbar left showing would hold back this test's first one, which it holds only weakly
        Class.forName("com.google.android.material.snackbar.SnackbarManager").run {
            val manager = getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
            listOf("currentSnackbar", "nextSnackbar").forEach { getDeclaredField(it).apply { isAccessible = true }.set(manager, null) }
        }
    }

    val controller: ActivityController<AppActivity> = Robolectric.buildActivity(AppActivity::class.java).setup()
    val activity: AppActivity = controller.get()
    val prefs: Prefs = Toothpick.openScope("e-app scope").getInstance(Prefs::class.java)

    init {
        idle()
    }

    /** Runs the main looper 2 s on, past the 1500 ms click throttle. */
    fun idle() = shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2))

    /** Idles the main looper until [done] holds (at most about 10 s). */
    fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(100)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
        }
        assertTrue(done())
    }

    /** "Sign in as subscriber" on the login screen; the subscriber sign-in screen's views. */
    fun openSubscriberSignIn(): SignInAsSubscriberBinding {
        (screen() as LoginFragment).requireBinding().signInAsAbon.performClick()
        idle()
        return (screen() as SignInAsSubscriber).requireBinding()
    }

    /** The app-level screen (a flow) and the screen shown inside it. */
    fun flow(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
    fun screen(): Fragment? = flow()?.childFragmentManager?.findFragmentById(R.id.container)

    /** Every text shown in the activity and in the screen's dialogs (snackbars included). */
    fun texts(): List<String> = (listOf(activity.window.decorView) + screen()!!.childFragmentManager.fragments
        .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }).flatMap { texts(it) }

    /** Every text shown in [view] and its children. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
