/*
 * Each AlroTixView method goes through run, which passes command a tag named after the method, the
 * AddToEndSingleStrategy class and a lambda that makes the same call on a view.
 */
package realisations

import app.alrotix.AlroTixView
import app.presenter.CommandViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import uz.ssd.egaz.entity.history.rgs.RealisationHistory

/** Moxy view state of the realisation history screen: the last call of each command is replayed. */
class AlroTixViewState : CommandViewState<AlroTixView>(), AlroTixView {
    /**
     * One helper keeps the strategy the same for all four commands.
     */
    private fun run(tag: String, call: (AlroTixView) -> Unit) = command(tag, AddToEndSingleStrategy::class.java, call)

    override fun showProgress(flag: Boolean) = run("showProgress") { it.showProgress(flag) }
    override fun showErrorMessage(message: String?, isConnected: Boolean) = run("showErrorMessage") { it.showErrorMessage(message, isConnected) }
    override fun showHistory(history: List<RealisationHistory>) = run("showHistory") { it.showHistory(history) }
    override fun showToast(message: String?) = run("showToast") { it.showToast(message) }
}
