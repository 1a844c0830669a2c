/*
 * Moxy view contract for the dashboard, taking number and total as ready-made strings;
 * AddToEndSingleStrategy replays only each command's latest call.
 */
package app.rgs.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DashboardView : MvpView {
    fun setLoading(flag: Boolean)
    fun showNumber(number: String)
    fun showTotal(total: String)
}
