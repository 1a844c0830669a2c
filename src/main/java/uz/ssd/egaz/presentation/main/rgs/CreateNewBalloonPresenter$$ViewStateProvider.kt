/*
 * Gives Moxy a new ScreenViewState each time it asks this provider for the view state of
 * CreateNewBalloonPresenter.
 */
package uz.ssd.egaz.presentation.main.rgs

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.balloon2.ScreenViewState

class `CreateNewBalloonPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ScreenViewState()
    }
}
