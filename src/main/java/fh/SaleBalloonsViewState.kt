/*
 * Moxy view state for the balloon sale screen. Each SaleBalloonsView call is wrapped as a command,
 * tagged with its method name, and passed to attached views.
 */
package fh

import app.presenter.CommandViewState
import moxy.viewstate.strategy.OneExecutionStateStrategy
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.entity.balloon.BalloonInfoData

/** Moxy view state of the sale screen: every command runs once. */
class SaleBalloonsViewState : CommandViewState<SaleBalloonsView>(), SaleBalloonsView {
    /**
     * Under OneExecutionStateStrategy a command is dropped once it is delivered, so a view
     * recreated later does not receive earlier progress, lists or checks again.
     */
    private fun run(tag: String, call: (SaleBalloonsView) -> Unit) = command(tag, OneExecutionStateStrategy::class.java, call)

    override fun setProgress(isProgress: Boolean) = run("setProgress") { it.setProgress(isProgress) }
    override fun showBalloons(balloonsList: List<TupleBalloon>) = run("showBalloons") { it.showBalloons(balloonsList) }
    override fun showDisposeCheck(info: BalloonInfoData) = run("showDisposeCheck") { it.showDisposeCheck(info) }
}
