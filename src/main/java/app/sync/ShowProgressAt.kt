/*
 * Forwards each progress value to showDownloading with the second argument false.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class ShowProgressAt(private val presenter: SynchronisationPresenter) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        presenter.viewState.showDownloading(p1, false)
    }
}
