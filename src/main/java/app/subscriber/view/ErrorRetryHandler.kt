/*
 * On a failure, reloads the details again if the network is connected; offline, it shows the
 * not_found_error string with showRetry set to true.
 */
package app.subscriber.view

import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter

class ErrorRetryHandler(private val presenter: SubscriberInfoPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        if (presenter.networkManager.isConnected()) {
            presenter.loadDetails();
        } else {
            presenter.viewState.showError(presenter.resources.getString(R.string.not_found_error), true);
        }
    }
}
