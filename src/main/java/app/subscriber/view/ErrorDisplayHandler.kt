/*
 * Sends any error to the presenter's error handler, with ShowErrorMessageOnView as the callback
 * for the message text.
 */
package app.subscriber.view

import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter

class ErrorDisplayHandler (private val presenter: SubscriberInfoPresenter) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        presenter.errorHandler.handleError(p1, ShowErrorMessageOnView(presenter))
    }

}
