/*
 * Declares the Moxy view contract for the balloon list screen. By default, each command is
 * replayed to a re-attached view, keeping only the latest call per method. showMessage runs once,
 * so a message is not shown again after re-attach.
 */
package app.balloon.gns2

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo

@StateStrategyType(AddToEndSingleStrategy::class)
interface BalloonListView : MvpView {

    fun showAcceptedBalloons(balloons: List<BalloonGInfo>, refresh: Boolean)

    fun showRequestedBalloons(balloons: List<BalloonGInfo>, refresh: Boolean)

    fun showRequestDialog(balloonInfo: BalloonGInfo)

    fun showAcceptDialog(balloonInfo: BalloonGInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    fun setRefreshing(refresh: Boolean)

    fun setProgressVisible(visible: Boolean)

    fun showEmptyMessage(message: String, error: Boolean)
}
