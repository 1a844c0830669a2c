/*
 * Passes the given text straight to showMessage on the presenter's view state.
 */
package app.subscriber.view

import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter

class ShowMessageOnView(private val presenter: SubscriberInfoPresenter) : (String) -> Unit {

    override fun invoke(s: String) {
        presenter.viewState.showMessage(s)
    }
}
