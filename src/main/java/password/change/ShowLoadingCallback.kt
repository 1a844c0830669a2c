/*
 * Switches the view's loading state on when given a Disposable, and ignores the Disposable itself.
 */
package password.change

import uz.ssd.egaz.presentation.profile.password.ChangePasswordPresenter
import io.reactivex.disposables.Disposable

class ShowLoadingCallback(private val presenter: ChangePasswordPresenter) : (Disposable) -> Unit {

    override fun invoke(subscr: Disposable) {
        presenter.viewState.setLoading(true)
    }
}
