/*
 * Moxy view contract for the subscriber screen. By default AddToEndSingleStrategy keeps only the
 * latest call of each command and replays it to a view that reattaches.
 */
package app.subscriber.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import uz.ssd.egaz.entity.subscriber.SubscriberDetails

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SubscriberInfoView : MvpView {
    fun showRetry()
    fun hideContent()
    fun showFullscreenProgress(isVisible: Boolean)
    fun showProgress(progress: Boolean)
    fun showDetails(details: SubscriberDetails)
    /**
     * A null message with showRetry false clears the error, as ResultViewUpdater calls it.
     */
    fun showError(message: String?, showRetry: Boolean)
    fun setButtonEnabled(enabled: Boolean)
    /**
     * OneExecutionStateStrategy makes each message run once and not replay after reattach.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)
    fun showHistory(history: List<RealisationHistory>)
}

/** The view's earlier name for showFullscreenProgress, which ResultViewUpdater calls. */
fun SubscriberInfoView.setEmptyVisible(empty: Boolean) = showFullscreenProgress(empty)
