package uz.ssd.egaz.presentation.main.rgs.operation.buy

import moxy.MvpView
import moxy.viewstate.MvpViewState
import uz.ssd.egaz.presentation.main.rgs.operation.BuyBalloonViewState

/** Moxy finds this by name; it gives the presenter its view state. */
class `BuyBalloonRGSPresenter$$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = BuyBalloonViewState()
}
