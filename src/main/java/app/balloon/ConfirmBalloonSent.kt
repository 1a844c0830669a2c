/*
 * Callback for the result of sending a balloon: it deletes the stored record for info.serial
 * through ballonNewdao, then shows a message on the presenter's view.
 */
package app.balloon

import uz.ssd.egaz.entity.balloon.BalloonSendResponse
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class ConfirmBalloonSent(
    private val presenter: ListAddNewBalloonPresenter,
    private val info: NewBalloonInfo
) : (BalloonSendResponse?) -> Unit {
    override fun invoke(response: BalloonSendResponse?) {
        presenter.ballonNewdao.deleteBySerial(info.serial)
        // Falls back to the fixed text when either the response or its kod is null.
        val message = response?.kod ?: "Успешно"
        presenter.viewState.showMessage(message)
    }
}
