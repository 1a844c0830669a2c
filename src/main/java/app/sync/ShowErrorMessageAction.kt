/*
 * Forwards a String to the presenter's view through showMessageErrorSuccess, with the flag set to
 * true.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class ShowErrorMessageAction(
    private val presenter: SynchronisationPresenter
) : (String) -> Unit {

    override fun invoke(p1: String) {
        presenter.viewState.showMessageErrorSuccess(p1, true)
    }
}
