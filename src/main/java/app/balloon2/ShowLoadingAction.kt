package app.balloon2

import io.reactivex.disposables.Disposable
import uz.ssd.egaz.presentation.main.rgs.CreateNewBalloonPresenter

/**
 * Ignores its Disposable argument and only switches the view to loading.
 */
class ShowLoadingAction(val presenter: CreateNewBalloonPresenter) : Function1<Disposable, Unit> {
    override fun invoke(disp: Disposable) {
        presenter.viewState.setLoading(true)
    }
}
