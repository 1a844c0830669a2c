/*
 * Moxy view contract for the GNS loaded-request detail. Because AddToEndSingleStrategy is set on
 * the interface, the latest call of each method is kept and replayed to a view that attaches
 * again.
 */
package detailsui

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.history.gns.HistoryLoadedDetail

/** The GNS loaded-request detail (HistoryDetailFragment). */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HistoryDetailsView : MvpView {
    fun setLoadingVisible(visible: Boolean)
    fun showStatusAnimation(text: String?, visible: Boolean)
    fun showDetails(visible: Boolean, data: HistoryLoadedDetail)
}
