package app.main.actions

import app.presenter.CommandViewState
import moxy.viewstate.strategy.OneExecutionStateStrategy
import uz.ssd.egaz.entity.app.AccountMainBadges

/**
 * Moxy view state for MainView. Every command is OneExecution: it reaches the attached views (or
 * the next view to attach) once and is not replayed.
 */
class MainViewState : CommandViewState<MainView>(), MainView {

    private fun send(tag: String, call: (MainView) -> Unit) = command(tag, OneExecutionStateStrategy::class.java, call)

    override fun showBadges(badges: AccountMainBadges) = send("showBadges") { it.showBadges(badges) }

    override fun showProgress(isShown: Boolean) = send("showProgress") { it.showProgress(isShown) }

    override fun showContent(isShown: Boolean) = send("showContent") { it.showContent(isShown) }
}
