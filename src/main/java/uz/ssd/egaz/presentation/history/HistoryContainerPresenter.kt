/*
 * Moxy presenter for the history container: when the view first attaches, it tells the view to
 * show its initial screen, passing the string "0".
 */
package uz.ssd.egaz.presentation.history

import historyui.HistoryView
import javax.inject.Inject
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import uz.ssd.egaz.model.interactor.HistoryInteractor

@InjectViewState
class HistoryContainerPresenter @Inject constructor(interactor: HistoryInteractor,
													val router: ScreenRouter) : BasePresenter<HistoryView>() {
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		viewState.showInitialView("0")
	}
}
