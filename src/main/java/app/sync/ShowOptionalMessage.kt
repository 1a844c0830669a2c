/*
 * Ignores its argument. It shows the captured message as non-error text, or calls
 * showSuccess(true) instead when the message is null.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class ShowOptionalMessage(
        private val message: String?,
        private val presenter: SynchronisationPresenter
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        message?.let { presenter.viewState.showMessageErrorSuccess(it, false) }
                ?: presenter.viewState.showSuccess(true)
    }
}
