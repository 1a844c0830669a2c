/*
 * Moxy view contract for the repair history screen. Under AddToEndSingleStrategy the view state
 * keeps only the latest call of each command and replays it to a reattached view.
 */
package app.repair.history

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RepairHistoryView : MvpView {
    fun setLoading(isLoading: Boolean)
    fun setEmpty(isEmpty: Boolean)
    fun setRefreshing(isRefreshing: Boolean)
    fun showHistoryList(historyList: List<uz.ssd.egaz.entity.history.repair.HistoryRepairList>, isReset: Boolean)

    fun showMessage(message: String?, isError: Boolean)

    /**
     * Overrides the default so that a toast runs once and is never replayed after reattachment.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showToast(message: String)
}
