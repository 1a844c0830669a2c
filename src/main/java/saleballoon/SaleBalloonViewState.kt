/*
 * Forwards each SaleBalloonView call to command with the method name as tag and
 * OneExecutionStateStrategy, so loading, sold and message events reach an attached view once and
 * are not replayed after recreation.
 */
package saleballoon

import app.presenter.CommandViewState
import app.sale.balloon.SaleBalloonView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import uz.ssd.egaz.entity.TupleBalloon

/** Moxy view state of SaleBalloonView: every command runs once. */
class SaleBalloonViewState : CommandViewState<SaleBalloonView>(), SaleBalloonView {
    override fun showLoading(isLoading: Boolean) = command("showLoading", OneExecutionStateStrategy::class.java) { it.showLoading(isLoading) }
    override fun showBalloonSold(balloon: TupleBalloon) = command("showBalloonSold", OneExecutionStateStrategy::class.java) { it.showBalloonSold(balloon) }
    override fun showMessage(message: String, isErrorMessage: Boolean) = command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message, isErrorMessage) }
}
