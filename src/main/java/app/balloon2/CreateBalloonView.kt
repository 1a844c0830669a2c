/*
 * Moxy view contract for balloon creation; by default each command is kept, only the latest per
 * method, and replayed to a reattached view.
 */
package app.balloon2

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CreateBalloonView : MvpView {
    fun showStatus(status: String)
    fun setLoading(loading: Boolean)

    /**
     * Messages run once and are never replayed on reattachment.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
