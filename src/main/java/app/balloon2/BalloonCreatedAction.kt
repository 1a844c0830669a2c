/*
 * Handles a successful balloon creation by showing a success message that includes the new code,
 * then cancelling via the presenter's router.
 */
package app.balloon2

import uz.ssd.egaz.presentation.main.rgs.CreateNewBalloonPresenter

class BalloonCreatedAction(val presenter: CreateNewBalloonPresenter) : Function1<String, Unit>{
    override fun invoke(kod: String) {
        presenter.viewState.showMessage("Успешно создан газ баллон: $kod")
        presenter.router.sendCancel()
    }
}
