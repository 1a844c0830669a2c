/*
 * Loads one history record when the view first attaches, using the id held by the injected
 * Tracker. Loading starts through DetailRgsLoadingStart and ends with setLoading(false) whether
 * the load succeeds or fails. The result goes to DetailRgsShowDetail and any error goes to
 * DetailRgsErrorHandler.
 */
package uz.ssd.egaz.presentation.main.dashboard

import app.presenter.BasePresenter
import app.dashboard.DetailRgsView
import moxy.InjectViewState
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler
import navigation.ScreenRouter
import app.adapter.HistoryId
import app.di.binding.Tracker

@InjectViewState
class DetailRGSPresenter(
    private val interactor: HistoryInteractor,
    ballonInteractor: BalloonRGSInteractor,
    val errorHandler: ErrorHandler,
    router: ScreenRouter,
    @HistoryId private val historyId: Tracker<String>
) : BasePresenter<DetailRgsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // toInt throws NumberFormatException here, before any subscription, if the tracked value
        // is not a decimal integer.
        val observable2 = interactor.loadHistoryDetail(historyId.value.toInt())
            .doOnSubscribe(app.dashboard.DetailRgsLoadingStart(this)::invoke)
            .doAfterTerminate { viewState.setLoading(false) }

        val subscription2 = observable2
            .subscribe({
                app.dashboard.DetailRgsShowDetail(this)(it as uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail)
            }, app.dashboard.DetailRgsErrorHandler(this)::invoke)
        addSubscription(subscription2)
    }

}
