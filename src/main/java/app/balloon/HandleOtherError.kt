/*
 * Error callback that hands the throwable to the presenter's errorHandler, with ShowOtherMessage
 * as the consumer for the resulting text.
 */
package app.balloon

import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class HandleOtherError(private val presenter: ListAddNewBalloonPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val errorHandler = presenter.errorHandler
        errorHandler.handleError(e, ShowOtherMessage(presenter))
    }
}
