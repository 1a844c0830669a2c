package uz.ssd.egaz.presentation.main.dashboard

import app.presenter.BasePresenter
import app.dashboard.DetailRgsView
import moxy.InjectViewState
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler
import navigation.ScreenRouter
import app.adapter.HistoryId
import app.adapter.Tracker

@InjectViewState
class DetailRGSPresenter(
    private val interactor: HistoryInteractor,
    ballonInteractor: BalloonRGSInteractor,
    private val errorHandler: ErrorHandler,
    router: ScreenRouter,
    @HistoryId private val historyId: Tracker<String>
) : BasePresenter<DetailRgsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // historyId must hold a decimal integer. toInt throws here, before subscribing, so that
        // error never reaches errorHandler.
        val observable2 = interactor.loadHistoryDetail(historyId.value.toInt())
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }

        val subscription2 = observable2
            .subscribe({
                viewState.showDetail(it)
            }, { errorHandler.proceed(it) })
        addSubscription(subscription2)
    }

}
