package uz.ssd.egaz.presentation.rgs

import app.presenter.LambdaViewState
import app.rgs.view.ListInfoView
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy calls this to create the view state that backs ListInfoPresenter (app.rgs.view.ListInfoViewState
 * is generated for an older ListInfoView and stays out of the build).
 */
class `ListInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ListInfoPresenterViewState()
}

class ListInfoPresenterViewState : LambdaViewState<ListInfoView>(), ListInfoView {
    override fun showAccepted(requestId: Int, inspector: String) = cmd("showAccepted") { it.showAccepted(requestId, inspector) }
    override fun setLoading(flag: Boolean) = cmd("setLoading") { it.setLoading(flag) }
    override fun showResult(text: String?, accept: Boolean) = cmd("showResult") { it.showResult(text, accept) }
    override fun showMessage(message: String) = cmd("showMessage", OneExecutionStateStrategy::class) { it.showMessage(message) }
    override fun setButtonsEnabled(flag: Boolean) = cmd("setButtonsEnabled") { it.setButtonsEnabled(flag) }
    override fun setRefreshing(flag: Boolean) = cmd("setRefreshing") { it.setRefreshing(flag) }
    override fun showItemState(position: Int, hasChange: Boolean) = cmd("showItemState", OneExecutionStateStrategy::class) { it.showItemState(position, hasChange) }
    override fun showList(list: List<Any>, bool: Boolean) = cmd("showList") { it.showList(list, bool) }
}
