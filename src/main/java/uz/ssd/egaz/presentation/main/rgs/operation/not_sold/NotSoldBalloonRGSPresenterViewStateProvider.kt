package uz.ssd.egaz.presentation.main.rgs.operation.not_sold

import moxy.MvpView
import moxy.viewstate.MvpViewState
import uz.ssd.egaz.presentation.main.rgs.operation.NotSoldBalloonViewState

/** Moxy finds this by name; it gives the presenter its view state. */
class `NotSoldBalloonRGSPresenter$$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = NotSoldBalloonViewState()
}
