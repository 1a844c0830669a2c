/*
 * Gives Moxy a new BalloonsViewState on each getViewState call, as the object that queues commands
 * for the view.
 */
package uz.ssd.egaz.presentation.gns.db

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.balloon.gns2.BalloonsViewState

class `ListBalloonPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = BalloonsViewState()
}
