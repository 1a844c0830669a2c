package realisations

import app.alrotix.AlroTixView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import uz.ssd.egaz.entity.history.rgs.RealisationHistory

/** Moxy view state of the realisation history screen: the last call of each command is replayed. */
class AlroTixViewState : MvpViewState<AlroTixView>(), AlroTixView {
    private fun run(tag: String, call: (AlroTixView) -> Unit) {
        val command = object : ViewCommand<AlroTixView>(tag, AddToEndSingleStrategy::class.java) {
            override fun apply(view: AlroTixView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showProgress(flag: Boolean) = run("showProgress") { it.showProgress(flag) }
    override fun showErrorMessage(message: String?, isConnected: Boolean) = run("showErrorMessage") { it.showErrorMessage(message, isConnected) }
    override fun showHistory(history: List<RealisationHistory>) = run("showHistory") { it.showHistory(history) }
    override fun showToast(message: String?) = run("showToast") { it.showToast(message) }
}
