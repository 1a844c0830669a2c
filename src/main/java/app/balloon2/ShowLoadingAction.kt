package app.balloon2

import io.reactivex.disposables.Disposable as b_2
import uz.ssd.egaz.presentation.main.rgs.CreateNewBalloonPresenter

/**
 * Ignores its b_2 argument and only switches the view to loading.
 */
class ShowLoadingAction(val presenter: CreateNewBalloonPresenter) : Function1<b_2, Unit> {
    override fun invoke(disp: b_2) {
        presenter.viewState.setLoading(true)
    }
}
