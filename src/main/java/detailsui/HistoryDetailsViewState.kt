package detailsui

import app.presenter.CommandViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import uz.ssd.egaz.entity.history.gns.HistoryLoadedDetail

/** Moxy view state for HistoryDetailsView: the latest call of each method is replayed to views that attach later. */
class HistoryDetailsViewState : CommandViewState<HistoryDetailsView>(), HistoryDetailsView {
    override fun setLoadingVisible(visible: Boolean) = command("setLoadingVisible", AddToEndSingleStrategy::class.java) { it.setLoadingVisible(visible) }
    override fun showStatusAnimation(text: String?, visible: Boolean) = command("showStatusAnimation", AddToEndSingleStrategy::class.java) { it.showStatusAnimation(text, visible) }
    override fun showDetails(visible: Boolean, data: HistoryLoadedDetail) = command("showDetails", AddToEndSingleStrategy::class.java) { it.showDetails(visible, data) }
}
