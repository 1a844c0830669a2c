/*
 * Gives Moxy a new HistoryViewState each time it asks this provider for the view state of
 * DetailRGSPresenter.
 */
package uz.ssd.egaz.presentation.main.dashboard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.dashboard.HistoryViewState

class `DetailRGSPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return HistoryViewState()
    }
}
