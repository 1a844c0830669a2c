/*
 * Shows the given text through showMessageErrorSuccess with the error flag set to true.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class ShowMessage(private val presenter: SynchronisationPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.viewState.showMessageErrorSuccess(p1, true)
    }
}
