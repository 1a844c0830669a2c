package fh

import analytics.MainScreen
import analytics.SubscriberInfoScreen
import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

class ReturnBalloonsFinish(private val presenter: ReturnBalloonsPresenter) : Function1<Long?, Unit>, Lambda<Unit>(1) {

    override fun invoke(
        p1: Long?,
    ) {
        presenter.viewState.setProgress(false)
            // A null p1 is shown as the text "null".
            presenter.viewState.showMessage(p1.toString())
            // Cleared before showBalloons, so the view always receives an empty list here.
            presenter.selectedBalloons.clear()
            presenter.viewState.showBalloons(presenter.selectedBalloons)
            // "-10" marks a return without a selected subscriber
            if (presenter.subscriberId.value != "-10") {
                presenter.router.a(of.e(SubscriberInfoScreen(null,
                    presenter.subscriberId.value, null)))
            } else {
                presenter.router.e(MainScreen.instance)
            }
    }
}
