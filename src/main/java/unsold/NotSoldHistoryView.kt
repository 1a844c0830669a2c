package unsold

import notsoldview.NotSoldBalloonsView
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail

/** The not-sold tab's own names for the presenter's calls: error animation, empty text, details. */
interface NotSoldHistoryView : NotSoldBalloonsView {
    fun showDetails(notSold: List<BallonsRealized>, data: HistoryRgsDetail)
    fun showAnimation(message: String?, show: Boolean)
    fun showEmpty(show: Boolean)
    override fun showMessage(message: String?, show: Boolean) = showAnimation(message, show)
    override fun setRefreshing(show: Boolean) = showEmpty(show)
    override fun showUnrealizedBalloons(ballons: List<BallonsRealized>, data: HistoryRgsDetail) = showDetails(ballons, data)
}
