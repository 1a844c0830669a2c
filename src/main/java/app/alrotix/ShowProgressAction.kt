/*
 * When handed a Disposable, clears the error text with the connectivity flag false, then turns
 * progress on.
 */
package app.alrotix

import io.reactivex.disposables.Disposable
import uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter

class ShowProgressAction(private val presenter: AlroTixPresenter) : (Disposable) -> Unit {

    override fun invoke(p1: Disposable) {
        presenter.viewState.showErrorMessage("", false)
        presenter.viewState.showProgress(true)
    }

}
