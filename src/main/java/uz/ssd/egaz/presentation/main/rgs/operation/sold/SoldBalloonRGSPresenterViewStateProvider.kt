package uz.ssd.egaz.presentation.main.rgs.operation.sold

import moxy.MvpView
import moxy.viewstate.MvpViewState
import app.history.view2.HistoryViewState

/** Moxy finds this by name; it gives the presenter its view state. */
class `SoldBalloonRGSPresenter$$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = HistoryViewState()
}
