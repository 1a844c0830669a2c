/*
 * Moxy view contract for the balloon return screen, called by ReturnBalloonsPresenter and its
 * callbacks.
 */
package fh

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.TupleBalloon

/**
 * This interface-wide default is overridden on every method with OneExecutionStateStrategy, so
 * each command runs once and is not kept for replay when the view re-attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ReturnBalloonsView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setProgress(isProgress: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBalloons(balloonsList: List<TupleBalloon>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBalloon(balloonCode: TupleBalloon)

}
