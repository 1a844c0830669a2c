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
import org.robolectric.shadows.ShadowLooper
import toothpick.Toothpick
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.global.FlowFragment

/** The first screen AppActivity shows logged out (logged in: MainScreenTest; the update flag's screen: UpdateApplicationTest). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun closeScopes() = Toothpick.reset()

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
}
