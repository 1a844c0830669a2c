/*
 * Gives Moxy a new MainViewState each time it asks this provider for a view state.
 */
package uz.ssd.egaz.presentation.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.main.actions.MainViewState

class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MainViewState()
    }
}
