package uz.ssd.egaz

import android.view.View
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import toothpick.Toothpick
import uz.ssd.egaz.di.provider.server.MoshiProvider
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.global.FlowFragment
import uz.ssd.egaz.ui.main.MainFragment

/** The first screen AppActivity shows, by the stored account (the update flag's screen: UpdateApplicationTest). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun closeScopes() = Toothpick.reset()

    private fun prefs() = Prefs(RuntimeEnvironment.getApplication(), MoshiProvider().get())

    private fun account(role: Int) =
        UserAccount(1, "gns@egaz.uz", "k1", "", "GNS user", 1, 1, 12, "GNS-1", role, "GNS", "active")

    /** Launches the activity and returns the screen inside the flow in the activity's container. */
    private fun firstScreen(): Fragment {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val flow = activity.supportFragmentManager.findFragmentById(R.id.container)
        if (flow !is FlowFragment) return flow!!
        return flow.childFragmentManager.findFragmentById(R.id.container)!!
    }

    @Test
    fun loggedOutShowsLogin() {
        val screen = firstScreen()
        assertTrue(screen is LoginFragment)
        assertNotNull(screen.requireView().findViewById<View>(R.id.btnLogin))
    }

    @Test
    fun loggedInShowsMainScreen() {
        prefs().account = account(10)
        val screen = firstScreen()
        assertTrue(screen is MainFragment)
        assertNotNull(screen.requireView().findViewById<View>(R.id.bottomBar))
    }
}
