/*
 * Moxy view contract that the presenter drives through viewState. Under the interface-wide
 * AddToEndSingleStrategy, the latest call of each command is kept and replayed to a view that
 * reattaches.
 */
package app.balloon

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo

@StateStrategyType(AddToEndSingleStrategy::class)
interface ListAddNewBalloonView : MvpView {
    fun showHashCode(balloon: HashCodeBalloon)

    fun setLoading(loading: Boolean)

    fun setInputText(text: String, editable: Boolean)

    /**
     * This command runs once and is not replayed, so a message does not show again after the view
     * reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    fun showEmptyState(show: Boolean)

    fun showBalloons(balloons: List<*>, skipEntered: Boolean)

    fun appendBalloons(balloons: List<*>, skipEntered: Boolean)

    fun setProgress(show: Boolean)

    fun showNewBalloon(balloon: NewBalloonInfo)
}
