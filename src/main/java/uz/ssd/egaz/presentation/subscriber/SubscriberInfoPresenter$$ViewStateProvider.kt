/*
 * Gives Moxy a new SubscriberViewState each time getViewState is called, so no view state instance
 * is shared between requests.
 */
package uz.ssd.egaz.presentation.subscriber

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.subscriber.view.SubscriberViewState

open class `SubscriberInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SubscriberViewState()
    }
}
