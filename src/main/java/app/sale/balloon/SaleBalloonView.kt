/*
 * Moxy view whose interface default is AddToEndSingleStrategy, but all three commands override it
 * with OneExecutionStateStrategy, so loading, sold and message events run once and are not
 * replayed when a view reattaches.
 */
package app.sale.balloon

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.TupleBalloon

@StateStrategyType(AddToEndSingleStrategy::class)
interface SaleBalloonView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading(isLoading: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBalloonSold(balloon: TupleBalloon)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String, isErrorMessage: Boolean)

}
