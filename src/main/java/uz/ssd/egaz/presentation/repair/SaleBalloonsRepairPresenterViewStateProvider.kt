/*
 * Moxy hook that gives SaleBalloonsRepairPresenter a new BalloonViewState as its view state.
 */
package uz.ssd.egaz.presentation.repair

import app.balloon.view.BalloonViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SaleBalloonsRepairPresenter$$ViewStateProvider`: ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView> {
        return BalloonViewState()
    }
}
