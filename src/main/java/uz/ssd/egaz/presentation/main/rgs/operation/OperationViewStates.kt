/*
 * Two Moxy view states that implement their views directly, recording each call through command
 * and replaying it to the attached view. Every command uses AddToEndSingleStrategy through the
 * file-private last. The buy and not_sold providers return new instances of them.
 */
package uz.ssd.egaz.presentation.main.rgs.operation

import app.history.view.HistoryView
import app.presenter.CommandViewState
import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import notsoldview.NotSoldBalloonsView
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import uz.ssd.egaz.entity.history.rgs.BallonsReturned
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail

/** Moxy view states of the order detail tabs not sold and buy (sold uses app.history.view2.HistoryViewState). */
private val last = AddToEndSingleStrategy::class.java

class BuyBalloonViewState : CommandViewState<HistoryView>(), HistoryView {
    override fun showProgress(show: Boolean) = command("showProgress", last) { it.showProgress(show) }
    /**
     * showMessage and showProgress also keep their latest call, so a reattached view sees the last
     * message with its show flag again, unlike WelbeRelBalloonViewState where these run once.
     */
    override fun showMessage(message: String?, show: Boolean) = command("showMessage", last) { it.showMessage(message, show) }
    override fun setRefreshing(active: Boolean) = command("setRefreshing", last) { it.setRefreshing(active) }
    override fun showBallons(data: List<BallonsReturned>) = command("showBallons", last) { it.showBallons(data) }
}

class NotSoldBalloonViewState : CommandViewState<NotSoldBalloonsView>(), NotSoldBalloonsView {
    override fun showMessage(message: String?, show: Boolean) = command("showMessage", last) { it.showMessage(message, show) }
    override fun showProgress(show: Boolean) = command("showProgress", last) { it.showProgress(show) }
    override fun setRefreshing(show: Boolean) = command("setRefreshing", last) { it.setRefreshing(show) }
    /**
     * List and detail are recorded together, so a replay restores the pair from the latest call.
     */
    override fun showUnrealizedBalloons(ballons: List<BallonsRealized>, data: HistoryRgsDetail) = command("showUnrealizedBalloons", last) { it.showUnrealizedBalloons(ballons, data) }
}
