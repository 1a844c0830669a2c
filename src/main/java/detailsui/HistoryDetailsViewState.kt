package detailsui

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import uz.ssd.egaz.entity.history.gns.HistoryLoadedDetail

/** Moxy view state for HistoryDetailsView: the latest call of each method is replayed to views that attach later. */
class HistoryDetailsViewState : MvpViewState<HistoryDetailsView>(), HistoryDetailsView {
    private fun command(tag: String, call: (HistoryDetailsView) -> Unit) {
        val command = object : ViewCommand<HistoryDetailsView>(tag, AddToEndSingleStrategy::class.java) {
            override fun apply(view: HistoryDetailsView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(visible: Boolean) = command("setLoadingVisible") { it.setLoadingVisible(visible) }
    override fun showStatusAnimation(text: String?, visible: Boolean) = command("showStatusAnimation") { it.showStatusAnimation(text, visible) }
    override fun showDetails(visible: Boolean, data: HistoryLoadedDetail) = command("showDetails") { it.showDetails(visible, data) }
}
