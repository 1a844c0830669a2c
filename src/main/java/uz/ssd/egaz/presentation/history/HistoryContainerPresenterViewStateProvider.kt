/*
 * Gives Moxy an InitialViewState to queue the view commands of HistoryContainerPresenter.
 */
package uz.ssd.egaz.presentation.history

import historyui.InitialViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HistoryContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return InitialViewState()
	}
}
