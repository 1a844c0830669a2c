/*
 * Success callback that ignores its String result. It deletes the stored entry for balloon.code
 * through balloonRealization, then shows a fixed message on the view.
 */
package app.balloon

import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon
import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class SaveBalloonCode(
    private val presenter: ListAddNewBalloonPresenter,
    private val balloon: HashCodeBalloon
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        presenter.balloonRealization.deleteByCode(balloon.code)
        presenter.viewState.showMessage("Успешно")
    }
}
