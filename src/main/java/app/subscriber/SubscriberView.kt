/*
 * Declares the subscriber sign-in screen's commands, plus a hand-written view state that records
 * each one through CommandViewState under its own strategy.
 */
package app.subscriber

import app.presenter.CommandViewState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import uz.ssd.egaz.entity.auth.AbonInfo

/**
 * The subscriber sign-in screen: progress, one-off messages and the found subscriber.
 */
interface SubscriberView : MvpView {
    fun showLoading(show: Boolean)
    fun showMessage(message: String)
    fun showAbonInfo(data: AbonInfo)
}

class SubscriberViewStateImpl : CommandViewState<SubscriberView>(), SubscriberView {
    /**
     * AddToEndSingle keeps only the latest loading state, so a view that attaches later shows the
     * current one.
     */
    override fun showLoading(show: Boolean) = command("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(show) }
    /**
     * OneExecution: each message is delivered once and is not replayed to a view that attaches
     * later.
     */
    override fun showMessage(message: String) = command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }
    override fun showAbonInfo(data: AbonInfo) = command("showAbonInfo", OneExecutionStateStrategy::class.java) { it.showAbonInfo(data) }
}
