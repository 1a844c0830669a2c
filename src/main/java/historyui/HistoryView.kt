/*
 * View contract for the GNS history tabs. Its one command passes the title and, under
 * AddToEndSingleStrategy, is replayed when the view reattaches.
 */
package historyui

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The GNS history tabs (HistoryFragment). */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HistoryView : MvpView {
    fun showInitialView(title: String)
}
