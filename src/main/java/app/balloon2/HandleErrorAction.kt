/*
 * Error callback for balloon creation: turns loading off, then gives the error to the presenter's
 * error handler together with a ShowMessageAction for display.
 */
package app.balloon2

import uz.ssd.egaz.presentation.main.rgs.CreateNewBalloonPresenter

class HandleErrorAction(val presenter: CreateNewBalloonPresenter) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        presenter.viewState.setLoading(false)
        presenter.errorHandler.handleError(error, ShowMessageAction(presenter))
    }
}
