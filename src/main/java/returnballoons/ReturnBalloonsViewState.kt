/*
 * Each ReturnBalloonsView method goes through run, which passes command a tag named after the
 * method, OneExecutionStateStrategy and a lambda forwarding the arguments to the view. With this
 * strategy a call is delivered once and is not kept for a view that attaches later.
 */
package returnballoons

import fh.ReturnBalloonsView
import app.presenter.CommandViewState
import moxy.viewstate.strategy.OneExecutionStateStrategy
import uz.ssd.egaz.entity.TupleBalloon

/** Moxy view state of the return screen: every command runs once. */
class ReturnBalloonsViewState : CommandViewState<ReturnBalloonsView>(), ReturnBalloonsView {
    private fun run(tag: String, call: (ReturnBalloonsView) -> Unit) = command(tag, OneExecutionStateStrategy::class.java, call)

    override fun setProgress(isProgress: Boolean) = run("setProgress") { it.setProgress(isProgress) }
    override fun showMessage(message: String) = run("showMessage") { it.showMessage(message) }
    override fun showBalloons(balloonsList: List<TupleBalloon>) = run("showBalloons") { it.showBalloons(balloonsList) }
    override fun showBalloon(balloonCode: TupleBalloon) = run("showBalloon") { it.showBalloon(balloonCode) }
}
