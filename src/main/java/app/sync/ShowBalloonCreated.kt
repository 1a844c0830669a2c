/*
 * On a successful create, deletes the pending new-balloon row by serial, then shows a non-error
 * message containing the returned kod. A null response still deletes the row, and the message then
 * contains "null" as the code.
 */
package app.sync

import uz.ssd.egaz.entity.balloon.BalloonSendResponse
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class ShowBalloonCreated(
    private val presenter: SynchronisationPresenter,
    private val info: NewBalloonInfo
) : (BalloonSendResponse?) -> Unit {
    override fun invoke(p1: BalloonSendResponse?) {
        presenter.balloonRgsInteractor.rgsNewBalloonDao.deleteBySerial(info.serial)
        presenter.viewState.showMessageErrorSuccess("Успешно создан газ баллон: " + p1?.kod + '\n', false)
    }
}
