package fh

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import uz.ssd.egaz.entity.TupleBalloon

/** Moxy view state of the sale screen: both commands run once. */
class SaleBalloonsViewState : MvpViewState<SaleBalloonsView>(), SaleBalloonsView {
    private fun run(tag: String, call: (SaleBalloonsView) -> Unit) {
        val command = object : ViewCommand<SaleBalloonsView>(tag, OneExecutionStateStrategy::class.java) {
            override fun apply(view: SaleBalloonsView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun setProgress(isProgress: Boolean) = run("setProgress") { it.setProgress(isProgress) }
    override fun showBalloons(balloonsList: List<TupleBalloon>) = run("showBalloons") { it.showBalloons(balloonsList) }
}
