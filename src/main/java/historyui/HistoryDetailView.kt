/*
 * Moxy view contract for the GNS acception detail. Because AddToEndSingleStrategy is set on the
 * interface, the latest call of each method is kept and replayed whenever a view attaches.
 */
package historyui

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.history.gns.HistoryAcceptedDetail

/** The GNS acception detail (HistoryDetailsAcceptedFragment; callers also name it HistoryDetailsAcceptedView). */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HistoryDetailView : MvpView {
    fun showEmptyProgress(show: Boolean)
    fun showEmptyError(message: String?, show: Boolean)
    fun showHistoryList(showExpList: Boolean, acceptedDetail: HistoryAcceptedDetail)
}
