package uz.ssd.egaz.presentation.subscriber

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import view.SubscriberScanViewState

/**
 * Gives Moxy a new SubscriberScanViewState each time one is requested.
 */
open class `SubscriberScanPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SubscriberScanViewState()
    }
}
