/*
 * Declares the SMS code screen's view contract and a Moxy view state that passes each call on to
 * attached views as a command tagged with the method's name. Every command except showMessage uses
 * AddToEndSingleStrategy, so the latest call of each tag is kept and replayed to a view that
 * attaches later.
 */
package app.view.state

import app.presenter.CommandViewState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The SMS code screen.
 */
interface VerifyView : MvpView {
    fun setRetryVisible(visible: Boolean)
    fun showInfo(message: String)
    fun showMessage(message: String)
    fun setProgressVisible(visible: Boolean)
    fun showTimeout(message: String, visible: Boolean)
}

class VerifyViewState : CommandViewState<VerifyView>(), VerifyView {
    override fun setRetryVisible(visible: Boolean) = command("setRetryVisible", AddToEndSingleStrategy::class.java) { it.setRetryVisible(visible) }
    override fun showInfo(message: String) = command("showInfo", AddToEndSingleStrategy::class.java) { it.showInfo(message) }
    /**
     * OneExecutionStateStrategy delivers the message once and drops it, so a view recreated later
     * does not show the same message again.
     */
    override fun showMessage(message: String) = command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }
    override fun setProgressVisible(visible: Boolean) = command("setProgressVisible", AddToEndSingleStrategy::class.java) { it.setProgressVisible(visible) }
    override fun showTimeout(message: String, visible: Boolean) = command("showTimeout", AddToEndSingleStrategy::class.java) { it.showTimeout(message, visible) }
}
