/*
 * Shows the given String on the presenter's view through showMessageErrorSuccess, with the flag
 * true.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class ShowStatusMessageAction(
    private val presenter: SynchronisationPresenter
) : (String) -> Unit {

    override fun invoke(p1: String) {
        presenter.viewState.showMessageErrorSuccess(p1, true)
    }
}
