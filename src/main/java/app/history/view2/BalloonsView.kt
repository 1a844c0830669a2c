/*
 * Moxy view contract for showing BallonsRealized items with loading, refreshing and error states.
 * AddToEndSingle keeps only the latest call of each method and replays it when the view
 * reattaches.
 */
package app.history.view2

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.history.rgs.BallonsRealized

@StateStrategyType(AddToEndSingleStrategy::class)
interface BalloonsView : MvpView {
	fun setLoading(isLoading: Boolean)
	fun showError(exception: String, isFatal:Boolean)
	fun setRefreshing(isLoading: Boolean)
	fun showBalloons(balloons: List<BallonsRealized>)
}
