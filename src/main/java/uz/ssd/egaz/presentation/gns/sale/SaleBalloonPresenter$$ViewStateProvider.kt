/*
 * Gives Moxy a new SaleBalloonViewState on each getViewState call, as the object that queues
 * commands for the view.
 */
package uz.ssd.egaz.presentation.gns.sale

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import saleballoon.SaleBalloonViewState

class `SaleBalloonPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SaleBalloonViewState()
}
