/*
 * Loads the history record for the tracked id on the first view attach and shows the realized
 * balloons that do have an abonent_kod, the opposite split from the not-sold presenter's filter on
 * the same field. Subscribing clears the error and starts loading, loading stops after success or
 * error, and errors go through ErrorHandler to showError.
 */
package uz.ssd.egaz.presentation.main.rgs.operation.sold

import app.presenter.BasePresenter
import moxy.InjectViewState
import navigation.ScreenRouter
import app.history.view2.BalloonsView
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler
import app.adapter.HistoryIdQualifier
import app.adapter.Tracker

@InjectViewState
class SoldBalloonRGSPresenter(
    private val interactor: HistoryInteractor,
    ballonInteractor: BalloonRGSInteractor,
    private val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    @HistoryIdQualifier private val historyId: Tracker<String>
) : BasePresenter<BalloonsView>() {


    fun loadBallons() {
        // The tracked id must parse as an Int, because toInt runs before the request exists.
        interactor.loadHistoryDetail(historyId.value.toInt())
            .doOnSubscribe {
                viewState.showError("", false)
                viewState.setLoading(true)
            }
            .doAfterTerminate { viewState.setLoading(false) }
            .subscribe({
                if (it.ballons_realized.isNullOrEmpty()) {
                    viewState.setRefreshing(true)
                } else {
                    // keep only balloons that have a subscriber code
                    val ballons = it.ballons_realized.filter { ballons ->
                        ballons.abonent_kod != null
                    }
                    // When every realized balloon lacks abonent_kod, for example two entries both
                    // null, the filter leaves nothing and the view gets setRefreshing(true), the
                    // same as for a null or empty list.
                    if (ballons.isEmpty()) {
                        viewState.setRefreshing(true)
                    } else
                        viewState.showBalloons(ballons)
                }
            }, {
                errorHandler.handleError(it) { viewState.showError(it, true) }
            })
            .attach()

    }


    /**
     * Moxy calls this once, for the first attached view, so a later reload needs an explicit
     * loadBallons call.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadBallons()
    }
}
