/*
 * Moxy view for the dashboard; AddToEndSingleStrategy keeps only the latest call of each command
 * for replay to a reattached view.
 */
package app.dashboard

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DashboardView : MvpView
{
	fun setLoading(loading: Boolean)
	fun showCount(count: Long)
	fun showOffset(count: Long)
}
