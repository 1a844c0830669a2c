/*
 * Declares two screen commands with their Moxy strategies; LoginView inherits them and routes
 * showEmptyProgress to its own showLoading.
 */
package app.sync.support

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A screen that shows progress and one-off messages.
 */
interface ProgressMessageView : MvpView {
    /**
     * Only the latest visibility is kept and replayed when a view reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyProgress(show: Boolean)

    /**
     * Each message is shown once and never replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
