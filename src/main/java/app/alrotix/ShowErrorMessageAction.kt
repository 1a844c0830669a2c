/*
 * Shows the given error text on the presenter's view, always passing true as the connectivity
 * flag.
 */
package app.alrotix

import uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter

class ShowErrorMessageAction(private val presenter: AlroTixPresenter) : (String) -> Unit {

    override fun invoke(p1: String) {
        presenter.viewState.showErrorMessage(p1, true)
    }

}
