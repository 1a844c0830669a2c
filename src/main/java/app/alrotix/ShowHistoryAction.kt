/*
 * Passes a loaded realisation history list unchanged to the presenter's view state for display.
 */
package app.alrotix

import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter

class ShowHistoryAction(private val presenter: AlroTixPresenter) : (List<RealisationHistory>) -> Unit {

    override fun invoke(p1: List<RealisationHistory>) {
        presenter.viewState.showHistory(p1)
    }

}
