/*
 * Error callback that first resubscribes through subscribeNewBalloons, then hands the throwable to
 * errorHandler with NoOpStringConsumer, so any resulting string is dropped.
 */
package app.balloon

import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class HandleLoadError(private val presenter: ListAddNewBalloonPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.subscribeNewBalloons()
        val errorHandler = presenter.errorHandler
        errorHandler.handleError(e, NoOpStringConsumer)
    }
}
