/*
 * Hides the progress indicator first, then hands the error to the presenter's error handler, whose
 * message text goes to ShowMessageOnView.
 */
package app.subscriber.view

import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter

class ErrorHandlingOnFailure (private val presenter: SubscriberInfoPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.viewState.showProgress(false)
        presenter.errorHandler.handleError(e, ShowMessageOnView(presenter))
    }

}
