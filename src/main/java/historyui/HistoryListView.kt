/*
 * Moxy view contract shared by the GNS history lists. HistoryLoadList items arrive through
 * showHistoryList and HistoryAccepted items through showHistoryListLoaded, alongside the refresh,
 * empty, page and error states and the organisation list.
 */
package historyui

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.history.gns.HistoryAccepted
import uz.ssd.egaz.entity.history.gns.HistoryLoadList

/** One GNS history list (HistoryListLoadedFragment): loaded requests or acceptions. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HistoryListView : MvpView {
    fun showRefreshProgress(show: Boolean)
    fun showEmptyProgress(show: Boolean)
    fun showPageProgress(show: Boolean)
    fun showEmptyView(show: Boolean)
    fun showEmptyError(message: String?, show: Boolean)
    fun showHistoryList(historyList: List<HistoryLoadList>, show: Boolean)
    fun showOrganisations(organisations: List<DictionaryOrganisation>)
    fun showHistoryListLoaded(historyList: List<HistoryAccepted>, show: Boolean)

    /**
     * This overrides the interface's AddToEndSingleStrategy, so a message runs once and is not
     * replayed when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
