/*
 * Gives Moxy a new AmountViewState each time it asks this provider for the view state of
 * DashboardPresenter.
 */
package uz.ssd.egaz.presentation.main.dashboard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.dashboard.AmountViewState

class `DashboardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AmountViewState()
    }
}
