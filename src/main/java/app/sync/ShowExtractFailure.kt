/*
 * Shows the given text in the extract-info area with the error flag true.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class ShowExtractFailure(private val presenter: SynchronisationPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.viewState.showExtractInfo(p1, true)
    }
}
