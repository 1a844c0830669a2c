package uz.ssd.egaz.rgs.orders

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardRgsFragment
import uz.ssd.egaz.ui.rgs.balloon.CreateNewBalloonFragment

/**
 * Creating a balloon, opened on the main flow's router (no screen in the tree opens it): an empty
 * serial is refused, a filled form is stored offline for the sync to send, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class CreateBalloonTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun aNewBalloonIsStoredOffline() {
        val host = RgsHost()
        (host.dashboard() as DashboardRgsFragment).presenter.router.sendRequest(object : FragmentScreen() {
            override fun createFragment(): Fragment = CreateNewBalloonFragment()
        })
        host.app.idle()
        val create = host.app.screen() as CreateNewBalloonFragment
        val form = create.requireBinding()
        form.etDateManufacture.setText("20250301")
        form.btnCreate.performClick()
        host.app.idle()
        assertEquals("поле пустое", form.etSerail.error.toString())
        assertEquals(0, host.count("SELECT COUNT(*) FROM new_ballon_rgs"))

        form.etSerail.setText("SN-777")
        form.etDateExpire.setText("20350301")
        form.btnCreate.performClick()
        host.app.waitFor { host.app.screen() is MainFragment }
        assertEquals(1, host.count("SELECT COUNT(*) FROM new_ballon_rgs WHERE serial = ? AND kg = 20 AND physical = 1", "SN-777"))
        assertTrue(host.app.texts().any { it.contains("Успешно создан газ баллон: SN-777") })
    }
}
