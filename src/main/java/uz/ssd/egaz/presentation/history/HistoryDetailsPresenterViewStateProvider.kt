/*
 * Gives Moxy a HistoryDetailsViewState to queue the view commands of HistoryDetailsPresenter.
 */
package uz.ssd.egaz.presentation.history

import detailsui.HistoryDetailsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HistoryDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> = HistoryDetailsViewState()

}
