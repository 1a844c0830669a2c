package uz.ssd.egaz.presentation.repair.history

import app.repair.history.RepairHistoryViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy calls this to create the RepairHistoryViewState that backs HistoryRepairListPresenter. */
class `HistoryRepairListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RepairHistoryViewState()
}
