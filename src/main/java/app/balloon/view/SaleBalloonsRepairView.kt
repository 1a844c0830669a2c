/*
 * Moxy view contract for the balloon repair screen. By default each command is kept for replay
 * when the view reattaches, and only the latest call per method is kept.
 */
package app.balloon.view

import java.util.Date
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.balloon.BalloonRepair

@StateStrategyType(AddToEndSingleStrategy::class)
interface SaleBalloonsRepairView : MvpView {
    fun addRepair(repair: BalloonRepair)
    fun updateRepairs(balloons: List<BalloonRepair>)

    fun showLoading(loading: Boolean)


    /**
     * Commands marked one-execution run once and are not replayed, so a recreated view does not
     * see dates, ids, messages or organisations again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRepairDate(id: Int, date: Date)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRepairId(id: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOrganisations(organisations: List<DictionaryOrganisation>)


}
