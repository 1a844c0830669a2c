/*
 * Runs when the request is subscribed and turns on the profile view's loading state, ignoring the
 * Disposable.
 */
package app.profile.callbacks

import io.reactivex.disposables.Disposable
import uz.ssd.egaz.presentation.profile.ProfilePresenter

class ShowLoadingAction(
    private val pp: ProfilePresenter
) : Function1<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        pp.viewState.setLoading( true )
    }

}
