package app.view.state

import io.reactivex.disposables.Disposable
import uz.ssd.egaz.presentation.auth.verify.VerifyPresenter

/** The SMS code request has started: the progress shows (ActionClickListener kind 1, doOnSubscribe). */
class VerifyProgressAction(private val presenter: VerifyPresenter) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        presenter.viewState.setProgressVisible(true)
    }
}
