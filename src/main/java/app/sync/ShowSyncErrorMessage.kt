/*
 * Shows the given text through showMessageErrorSuccess with the flag false, the same flag value
 * used for success messages.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class ShowSyncErrorMessage(private val presenter: SynchronisationPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.viewState.showMessageErrorSuccess(p1, false)
    }
}
