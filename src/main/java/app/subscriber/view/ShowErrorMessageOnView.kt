/*
 * Forwards each message string to the presenter's view state as showMessage.
 */
package app.subscriber.view

import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter

class ShowErrorMessageOnView(private val presenter: SubscriberInfoPresenter) : (String) -> Unit {

    override fun invoke(s: String) {
        presenter.viewState.showMessage(s)
    }
}
