/*
 * Gives Moxy a HistoryViewState to queue the view commands of HistoryDetailsAcceptedPresenter.
 */
package uz.ssd.egaz.presentation.history

import historyui.HistoryViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HistoryDetailsAcceptedPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return HistoryViewState()
	}
}
