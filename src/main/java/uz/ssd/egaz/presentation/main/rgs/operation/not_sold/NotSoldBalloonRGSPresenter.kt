/*
 * Loads the history record for the tracked id on the first view attach and shows only the realized
 * balloons with no abonent_kod, passing the whole record along with them. Subscribing hides any
 * earlier message and shows progress, progress is hidden after success or error, and errors become
 * a visible message through ErrorHandler.
 */
package uz.ssd.egaz.presentation.main.rgs.operation.not_sold

import app.presenter.BasePresenter
import moxy.InjectViewState
import navigation.ScreenRouter
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler
import app.adapter.HistoryIdQualifier
import app.adapter.Tracker
import notsoldview.NotSoldBalloonsView

@InjectViewState
class NotSoldBalloonRGSPresenter(
    private val interactor: HistoryInteractor,
    private val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    @HistoryIdQualifier private val historyId: Tracker<String>
) : BasePresenter<NotSoldBalloonsView>() {


    fun loadBallons() {
        // The tracked id must parse as an Int, because toInt runs before the request exists.
        interactor.loadHistoryDetail(historyId.value.toInt())
            .doOnSubscribe {
                viewState.showMessage(null, show = false)
                viewState.showProgress(show = true)
            }
            .doAfterTerminate { viewState.showProgress(show = false) }
            .subscribe({
                if (it.ballons_realized.isNullOrEmpty()) {
                    viewState.setRefreshing(true)
                } else {
                    // keep only balloons without a subscriber code
                    val ballons = it.ballons_realized.filter { ballons ->
                        ballons.abonent_kod == null
                    }
                    // A null or empty list, and a list whose entries all carry abonent_kod, both
                    // end in setRefreshing(true); for example, three realized balloons that all
                    // have codes filter down to nothing.
                    if (ballons.isEmpty()) {
                        viewState.setRefreshing(true)
                    } else
                        viewState.showUnrealizedBalloons(ballons,it)
                }
            }, {
                errorHandler.handleError(it) { viewState.showMessage(it, show = true) }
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
