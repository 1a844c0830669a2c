package uz.ssd.egaz.presentation.main.dashboard

import app.balloon.gns.TimestampCache
import app.balloon.gns.LoadListListener
import app.balloon.gns.AcceptedHistoryListener
import app.presenter.BasePresenter
import moxy.InjectViewState
import app.dashboard.DashboardView
import analytics.HistoryFlowScreen
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.presentation.global.ErrorHandler
import navigation.ScreenRouter
import forms.ResultPublisher

@InjectViewState
class DashboardPresenter(
    private val historyLoadedDao: LoadListListener,
    private val historyAcceptedDao: AcceptedHistoryListener,
    private val balloonDao: TimestampCache,
    private val user: Prefs,
    private val errorHandler: ErrorHandler,
    private val router: ScreenRouter,
    private val codeScannerController: ResultPublisher

) : BasePresenter<DashboardView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        addSubscription(codeScannerController.eventStream.subscribe {
            // Only scanner results with code 23 are handled here; all other codes are ignored.
            if (it.code == 23) {
                user.setRepairBalloon(it.data)
                // The repair balloon is stored before navigating. The !! throws if no account is
                // saved in Prefs.
                router.navigator.navigateTo(HistoryFlowScreen(user.getAccount()!!.getPrivileges_id()))
            }
        })
    }
}
