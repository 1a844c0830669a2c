package app.subscriber.view

import io.reactivex.disposables.Disposable
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter

class ResultViewUpdater (private val presenter: SubscriberInfoPresenter) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        // The disposable is only a trigger; this clears any error and shows the full-screen progress.
        presenter.viewState.showError(null, false)
        presenter.viewState.setEmptyVisible(true)
    }
}
