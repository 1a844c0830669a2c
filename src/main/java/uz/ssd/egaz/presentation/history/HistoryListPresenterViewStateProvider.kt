/*
 * Gives Moxy a HistoryListViewState to queue the view commands of HistoryListPresenter.
 */
package uz.ssd.egaz.presentation.history

import historyui.HistoryListViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HistoryListPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> = HistoryListViewState()

}
