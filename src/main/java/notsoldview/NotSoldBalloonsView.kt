/*
 * Moxy view contract for the not-sold tab; with AddToEndSingleStrategy only the latest call of
 * each method is kept and replayed when a view attaches.
 */
package notsoldview

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail

/** What NotSoldBalloonRGSPresenter tells the not-sold tab. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NotSoldBalloonsView : MvpView {
    fun showMessage(message: String?, show: Boolean)
    fun showProgress(show: Boolean)
    fun setRefreshing(show: Boolean)
    fun showUnrealizedBalloons(ballons: List<BallonsRealized>, data: HistoryRgsDetail)
}
