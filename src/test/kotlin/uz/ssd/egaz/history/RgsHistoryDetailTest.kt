package uz.ssd.egaz.history

import app.adapter.HistoryId
import app.dashboard.DetailRgsView
import app.di.binding.Tracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import toothpick.config.Module
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.presentation.main.dashboard.DetailRGSPresenter
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.ui.global.FlowFragment

/** RGS history detail: DetailRGSPresenter in the signed-in RGS main flow's scope, through HistoryInteractor and the server. */
@RunWith(RobolectricTestRunner::class)
class RgsHistoryDetailTest {
    @Before fun start() = StandInServer.start()
    @After fun stop() { StandInServer.stop(); Toothpick.reset() }

    @Test fun loadsTheRequestDetail() {
        val host = signedIn("rgs@egaz.test", "rgs12345")
        val scope = Toothpick.openScopes((host.flow() as FlowFragment).fragmentScopeName, "detail 2").installModules(object : Module() {
            init { bind(Tracker::class.java).withName(HistoryId::class.java).toInstance(Tracker("2")) }
        })
        val shown = mutableListOf<Any?>()
        scope.getInstance(DetailRGSPresenter::class.java).attachView(object : DetailRgsView {
            override fun showMessage(message: String?, showBalloon: Boolean) { if (showBalloon) shown += message }
            override fun showDetail(reset: Boolean, detail: HistoryRgsDetail) { shown += detail }
            override fun setLoading(loading: Boolean) {}
        })
        host.waitFor { shown.isNotEmpty() }
        val detail = shown.single() as HistoryRgsDetail
        assertEquals(2, detail.row.numb)
        assertEquals(listOf("10000000000000008"), detail.ballons_realized!!.map { it.kod })
    }
}
