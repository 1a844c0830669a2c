/*
 * Supplies a new BalloonViewState each time Moxy asks for the view state of this presenter's view.
 */
package uz.ssd.egaz.presentation.rgs.db

import app.balloon.BalloonViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ListAddNewBalloonPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = BalloonViewState()
}
