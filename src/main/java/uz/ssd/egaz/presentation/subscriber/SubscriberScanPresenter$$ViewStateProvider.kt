package uz.ssd.egaz.presentation.subscriber

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.subscriber.view.ClientIdViewState

/**
 * Gives Moxy a new ClientIdViewState each time one is requested.
 */
open class `SubscriberScanPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ClientIdViewState()
    }
}
