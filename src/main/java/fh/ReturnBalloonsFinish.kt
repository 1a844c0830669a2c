/*
 * Finishes a balloon return once the request emits its result. It turns progress off, shows the
 * result as a message, empties the presenter's selected balloons and then moves to another screen.
 */
package fh

import analytics.MainScreen
import bytes.WrappedByteString
import screens.SubscriberScreen as SubscriberInfoScreen
import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

class ReturnBalloonsFinish(private val presenter: ReturnBalloonsPresenter) : Function1<Long?, Unit>, Lambda<Unit>(1) {

    override fun invoke(
        p1: Long?,
    ) {
        presenter.viewState.setProgress(false)
            // A null result still produces a message, because toString on a null Long gives the
            // text "null".
            presenter.viewState.showMessage(p1.toString())
            // The list is cleared before showBalloons, so the view receives an empty list.
            presenter.selectedBalloons.clear()
            presenter.viewState.showBalloons(presenter.selectedBalloons)
            // "-10" marks a return without a selected subscriber
            if (presenter.subscriberId != "-10") {
                presenter.router.submit(WrappedByteString(SubscriberInfoScreen(null,
                    presenter.subscriberId, null)))
            } else {
                presenter.router.showScreen(MainScreen)
            }
    }
}
