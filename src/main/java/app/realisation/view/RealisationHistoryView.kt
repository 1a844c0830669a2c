package app.realisation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import pairs.Pair2
import uz.ssd.egaz.entity.history.rgs.RealisationHistory

/** A subscriber's realisations tab: the rows with their deposits, progress and error. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RealisationHistoryView : MvpView {
    fun showRealisationHistory(realisations: Pair2<List<RealisationHistory>, List<String>>)
    fun showEmptyProgress(visible: Boolean)
    fun showEmptyError(message: String?, visible: Boolean)
}
