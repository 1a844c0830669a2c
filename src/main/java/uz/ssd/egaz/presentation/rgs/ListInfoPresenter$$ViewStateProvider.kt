/*
 * Supplies Moxy with ListInfoPresenterViewState, a view state that implements ListInfoView
 * directly and records each call through command with its strategy.
 */
package uz.ssd.egaz.presentation.rgs

import app.presenter.CommandViewState
import app.rgs.view.ListInfoView
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import uz.ssd.egaz.entity.history.rgs.BallonsRealized

/**
 * Moxy calls this to create the view state that backs ListInfoPresenter (app.rgs.view.ListInfoViewState
 * is generated for an older ListInfoView and stays out of the build).
 */
class `ListInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ListInfoPresenterViewState()
}

/**
 * Six methods use AddToEndSingleStrategy, so a reattached view gets the latest call of each again;
 * showMessage, showItemState and showRealizedBallons run once and are not replayed.
 */
class ListInfoPresenterViewState : CommandViewState<ListInfoView>(), ListInfoView {
    override fun showAccepted(requestId: Int, inspector: String) = command("showAccepted", AddToEndSingleStrategy::class.java) { it.showAccepted(requestId, inspector) }
    override fun setLoading(flag: Boolean) = command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(flag) }
    override fun showResult(text: String?, accept: Boolean) = command("showResult", AddToEndSingleStrategy::class.java) { it.showResult(text, accept) }
    override fun showMessage(message: String) = command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }
    override fun setButtonsEnabled(flag: Boolean) = command("setButtonsEnabled", AddToEndSingleStrategy::class.java) { it.setButtonsEnabled(flag) }
    override fun setRefreshing(flag: Boolean) = command("setRefreshing", AddToEndSingleStrategy::class.java) { it.setRefreshing(flag) }
    /**
     * A recreated view gets only the latest showList, not earlier item-state changes.
     */
    override fun showItemState(position: Int, hasChange: Boolean) = command("showItemState", OneExecutionStateStrategy::class.java) { it.showItemState(position, hasChange) }
    override fun showList(list: List<Any>, bool: Boolean) = command("showList", AddToEndSingleStrategy::class.java) { it.showList(list, bool) }
    /**
     * Realized balloons are not replayed either, so after recreation the view shows them only if
     * the presenter calls this again.
     */
    override fun showRealizedBallons(balloons: List<BallonsRealized>, numb: Int) = command("showRealizedBallons", OneExecutionStateStrategy::class.java) { it.showRealizedBallons(balloons, numb) }
}
