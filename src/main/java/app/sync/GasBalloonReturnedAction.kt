/*
 * Handles a returned balloon id. It shows a message naming that id with the flag false, then
 * deletes the matching row through returnBalloonDao.deleteByCode.
 */
package app.sync

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class GasBalloonReturnedAction(
    private val presenter: SynchronisationPresenter
) : (Long) -> Unit {

    override fun invoke(balloonId: Long) {
        presenter.viewState.showMessageErrorSuccess("Успешно вернулся газ баллон: ${balloonId}", false)
        presenter.balloonRgsInteractor.returnBalloonDao.deleteByCode(balloonId)
    }
}
