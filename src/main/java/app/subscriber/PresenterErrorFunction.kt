package app.subscriber

import uz.ssd.egaz.presentation.auth.subsriber.SubscriberAsSubscriberPresenter

/** The subscriber sign-in's failure: the error handler's text as the screen's message. */
class PresenterErrorFunction(private val presenter: SubscriberAsSubscriberPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = presenter.errorHandler.handle(error) { presenter.viewState.showMessage(it) }
}
