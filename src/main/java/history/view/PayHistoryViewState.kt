/*
 * Moxy view state for a subscriber's payments tab. Each call becomes a command tagged with its
 * method name, under AddToEndSingleStrategy.
 */
package history.view

import app.presenter.CommandViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import uz.ssd.egaz.entity.history.rgs.PayHistory

/** Moxy view state of a subscriber's payments tab. */
class PayHistoryViewState : CommandViewState<PayHistoryView>(), PayHistoryView {
    private fun run(tag: String, call: (PayHistoryView) -> Unit) = command(tag, AddToEndSingleStrategy::class.java, call)

    override fun showPayHistory(payHistory: List<PayHistory>) = run("showPayHistory") { it.showPayHistory(payHistory) }
    override fun setLoading(loading: Boolean) = run("setLoading") { it.setLoading(loading) }
    /**
     * showMessage also uses AddToEndSingleStrategy, so the last message is replayed to a view that
     * attaches again.
     */
    override fun showMessage(message: String, isError: Boolean) = run("showMessage") { it.showMessage(message, isError) }
}
