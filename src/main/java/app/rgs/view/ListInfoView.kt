/*
 * Moxy view contract for the request detail screen. AddToEndSingleStrategy replays each command's
 * latest call when the view reattaches, while showMessage and showItemState run once and are never
 * replayed.
 */
package app.rgs.view

import moxy.MvpView
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ListInfoView : MvpView {
    /**
     * ListInfoAcceptSubmitHandler passes the account name, or "..." when there is no account, as
     * inspector.
     */
    fun showAccepted(requestId: Int, inspector: String)

    fun setLoading(flag: Boolean)

    /**
     * The reset handlers call showResult(null, false) before they turn loading on.
     */
    fun showResult(text: String?, accept: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    fun setButtonsEnabled(flag: Boolean)

    fun setRefreshing(flag: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showItemState(position: Int, hasChange: Boolean)

    fun showList(list: List<Any>, bool: Boolean)

    /** The accepted order's realized balloons, under the order's number. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRealizedBallons(balloons: List<BallonsRealized>, numb: Int)

    /** The search by order number shows its progress with the buttons' progress. */
    fun setButtonsText(flag: Boolean) = setButtonsEnabled(flag)
}
