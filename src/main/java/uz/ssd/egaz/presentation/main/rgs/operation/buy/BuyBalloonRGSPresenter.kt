/*
 * Loads the history record for the tracked id on the first view attach and passes its returned
 * balloons to a HistoryView. Subscribing hides any earlier message and shows progress, progress is
 * hidden after success or error, and errors reach the view as a message through ErrorHandler.
 */
package uz.ssd.egaz.presentation.main.rgs.operation.buy

import app.history.view.HistoryView
import app.presenter.BasePresenter
import moxy.InjectViewState
import navigation.ScreenRouter
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler
import app.adapter.HistoryIdQualifier
import app.adapter.Tracker

@InjectViewState
class BuyBalloonRGSPresenter(
    private val interactor: HistoryInteractor,
    private val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    @HistoryIdQualifier private val historyId: Tracker<String>
) : BasePresenter<HistoryView>() {


    fun loadBallons() {
        // The tracked id must parse as an Int, because toInt runs before the request exists.
        interactor.loadHistoryDetail(historyId.value.toInt())
            .doOnSubscribe {
                viewState.showMessage(null, show = false)
                viewState.showProgress(show = true)
            }
            .doAfterTerminate { viewState.showProgress(show = false) }
            .subscribe({
                // A null or empty list calls setRefreshing(true) instead of showBallons.
                if (it.ballons_returned.isNullOrEmpty()) {
                    viewState.setRefreshing(true)
                } else {
                    viewState.showBallons(it.ballons_returned)
                }
            }, {
                errorHandler.handleError(it) { viewState.showMessage(it, show = true) }
            })
            .attach()

    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadBallons()
    }
}
