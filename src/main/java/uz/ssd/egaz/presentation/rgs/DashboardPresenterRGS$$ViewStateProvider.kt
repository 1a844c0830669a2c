package uz.ssd.egaz.presentation.rgs

import app.rgs.view.TotalAmountViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy calls this to create the TotalAmountViewState that backs DashboardPresenterRGS.
 */
class `DashboardPresenterRGS$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return TotalAmountViewState()
    }
}
