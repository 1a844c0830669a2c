package history.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import uz.ssd.egaz.entity.history.rgs.PayHistory

/** Moxy view state of a subscriber's payments tab. */
class PayHistoryViewState : MvpViewState<PayHistoryView>(), PayHistoryView {
    private fun run(tag: String, call: (PayHistoryView) -> Unit) {
        val command = object : ViewCommand<PayHistoryView>(tag, AddToEndSingleStrategy::class.java) {
            override fun apply(view: PayHistoryView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showPayHistory(payHistory: List<PayHistory>) = run("showPayHistory") { it.showPayHistory(payHistory) }
    override fun setLoading(loading: Boolean) = run("setLoading") { it.setLoading(loading) }
    override fun showMessage(message: String, isError: Boolean) = run("showMessage") { it.showMessage(message, isError) }
}
