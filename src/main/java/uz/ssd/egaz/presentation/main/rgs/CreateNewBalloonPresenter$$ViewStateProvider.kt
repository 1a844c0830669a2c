package uz.ssd.egaz.presentation.main.rgs

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.balloon2.CreateBalloonView

/**
 * Moxy calls this to create the ScreenViewState that backs CreateNewBalloonPresenter.
 */
class `CreateNewBalloonPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return CreateBalloonViewState()
    }
}

/** The view state of CreateBalloonView (app.balloon2.ScreenViewState is generated for older method names and stays out). */
class CreateBalloonViewState : app.presenter.LambdaViewState<app.balloon2.CreateBalloonView>(), app.balloon2.CreateBalloonView {
    override fun showStatus(status: String) = cmd("showStatus", moxy.viewstate.strategy.OneExecutionStateStrategy::class) { it.showStatus(status) }
    override fun setLoading(loading: Boolean) = cmd("setLoading") { it.setLoading(loading) }
    override fun showMessage(message: String) = cmd("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy::class) { it.showMessage(message) }
}
