/*
 * Error callback that hands the throwable to the presenter's errorHandler, with ShowInfoMessage as
 * the consumer for the resulting text.
 */
package app.balloon

import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class HandleInfoError(private val presenter: ListAddNewBalloonPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val errorHandler = presenter.errorHandler
        errorHandler.handleError(e, ShowInfoMessage(presenter))
    }
}
