package app.profile.callbacks

import io.reactivex.disposables.Disposable as b_2
import uz.ssd.egaz.presentation.profile.ProfilePresenter

/**
 * Runs when the request is subscribed; turns on the loading indicator.
 */
class ShowLoadingAction(
    private val pp: ProfilePresenter
) : Function1<b_2, Unit> {

    override fun invoke(disposable: b_2) {
        pp.viewState.setLoading( true )
    }

}
