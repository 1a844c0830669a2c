package uz.ssd.egaz.presentation.main.dashboard

import app.balloon.gns.TimestampCache
import app.balloon.gns.LoadListListener
import app.balloon.gns.AcceptedHistoryListener
import app.presenter.BasePresenter
import moxy.InjectViewState
import app.dashboard.DashboardView
import navigation.Screens
import app.dashboard.DashboardFailureHandler
import app.dashboard.DashboardLoadFlow
import app.dashboard.DashboardShowLoading
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.presentation.global.ErrorHandler
import navigation.ScreenRouter
import forms.ResultPublisher

@InjectViewState
class DashboardPresenter(
    private val historyLoadedDao: LoadListListener,
    private val historyAcceptedDao: AcceptedHistoryListener,
    val balloonDao: TimestampCache,
    val user: Prefs,
    val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    private val codeScannerController: ResultPublisher

) : BasePresenter<DashboardView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        addSubscription(codeScannerController.eventStream.subscribe {
            // Only scanner results with code 23 are handled here; all other codes are ignored.
            if (it.code == 23) {
                user.repairBalloon = it.data
                // The repair balloon is stored before navigating. The !! throws if no account is
                // saved in Prefs.
                router.dispatcher.sendRequest(Screens.HistoryFlow(user.account!!.privileges_id))
            }
        })
    }

    /**
     * GNS figures from the local database: the realised count (balloon_info rows with a local id)
     * goes to showCount, then DashboardLoadFlow loads the accepted count (rows with an applied code)
     * for showOffset; a failed count is shown as 0.
     */
    fun loadDashboard() {
        addSubscription(balloonDao.getLatest()
            .doOnSubscribe(DashboardShowLoading(this)::invoke)
            .subscribe(DashboardLoadFlow(this)::invoke, DashboardFailureHandler(this)::invoke))
    }
}
