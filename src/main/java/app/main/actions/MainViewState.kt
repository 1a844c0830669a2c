package app.main.actions

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import uz.ssd.egaz.entity.app.AccountMainBadges

/**
 * Moxy view state for MainView. Every command is OneExecution: it reaches the attached views (or
 * the next view to attach) once and is not replayed.
 */
class MainViewState : MvpViewState<MainView>(), MainView {

    private fun send(tag: String, call: (MainView) -> Unit) {
        val command = object : ViewCommand<MainView>(tag, OneExecutionStateStrategy::class.java) {
            override fun apply(view: MainView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showBadges(badges: AccountMainBadges) = send("showBadges") { it.showBadges(badges) }

    override fun showProgress(isShown: Boolean) = send("showProgress") { it.showProgress(isShown) }

    override fun showContent(isShown: Boolean) = send("showContent") { it.showContent(isShown) }
}
