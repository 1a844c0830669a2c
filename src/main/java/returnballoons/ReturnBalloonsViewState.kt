package returnballoons

import fh.ReturnBalloonsView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import uz.ssd.egaz.entity.TupleBalloon

/** Moxy view state of the return screen: every command runs once. */
class ReturnBalloonsViewState : MvpViewState<ReturnBalloonsView>(), ReturnBalloonsView {
    private fun run(tag: String, call: (ReturnBalloonsView) -> Unit) {
        val command = object : ViewCommand<ReturnBalloonsView>(tag, OneExecutionStateStrategy::class.java) {
            override fun apply(view: ReturnBalloonsView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun setProgress(isProgress: Boolean) = run("setProgress") { it.setProgress(isProgress) }
    override fun showMessage(message: String) = run("showMessage") { it.showMessage(message) }
    override fun showBalloons(balloonsList: List<TupleBalloon>) = run("showBalloons") { it.showBalloons(balloonsList) }
    override fun showBalloon(balloonCode: TupleBalloon) = run("showBalloon") { it.showBalloon(balloonCode) }
}
