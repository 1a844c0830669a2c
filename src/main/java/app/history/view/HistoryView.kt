/*
 * Moxy view contract for the history screen. AddToEndSingleStrategy keeps only the latest call of
 * each command in the view state and replays it when a view reattaches.
 */
package app.history.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.history.rgs.BallonsReturned

@StateStrategyType(AddToEndSingleStrategy::class)
interface HistoryView : MvpView {
    fun showProgress(show: Boolean)
    /**
     * The show flag is passed alongside the message, so a call can also hide the message rather
     * than only display one.
     */
    fun showMessage(message: String?, show: Boolean)
    fun setRefreshing(active: Boolean)
    fun showBallons(data: List<BallonsReturned>)
}
