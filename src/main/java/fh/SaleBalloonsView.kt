/*
 * Moxy view contract for the sale screen, called by SaleBalloonsPresenter and callbacks such as
 * SaleBalloonsLoadBalloon and SaleBalloonsSuccess.
 */
package fh

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.entity.balloon.BalloonInfoData

/**
 * Every method overrides this AddToEndSingleStrategy default with OneExecutionStateStrategy. As a
 * result, progress changes and list updates run once and are not kept for replay when a recreated
 * view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SaleBalloonsView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setProgress(isProgress: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBalloons(balloonsList: List<TupleBalloon>)

    /** Runs once as well: the scanned balloon's server record, checked by SaleBalloonsCheckReturnable. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDisposeCheck(info: BalloonInfoData)

}
