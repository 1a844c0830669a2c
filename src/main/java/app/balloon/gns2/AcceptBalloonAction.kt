/*
 * Sends one balloon to the inspector when an acceptation is confirmed, then refreshes the list. It
 * calls addInspectorBalloon with the acceptation's applied code and date and with the balloon's
 * code as the only inspector code. A progress indicator shows while the call runs. On success the
 * balloon is dropped from the interactor's cached info, a success message is shown and the
 * presenter reloads.
 */
package app.balloon.gns2

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo
import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation
import uz.ssd.egaz.presentation.gns.db.ListBalloonPresenter

class AcceptBalloonAction(
    private val presenter: ListBalloonPresenter,
    private val balloonInfo: BalloonGInfo
) : (BalloonAcceptation) -> Unit {

    override fun invoke(acceptation: BalloonAcceptation) {
        val code = balloonInfo.code
        val appliedKod = acceptation.applied_kod
        val idOrg = acceptation.idOrg
        val date = acceptation.date
        presenter.balloonInteractor.addInspectorBalloon(
            appliedKod,
            date,
            inspectorCodes = arrayListOf(code.toString())
        )
            .doOnSubscribe {
                // Clears any empty-list message before progress starts, so the two never show
                // together.
                presenter.viewState.showEmptyMessage("", false)
                presenter.viewState.setProgressVisible(true)
            }
            .doFinally { presenter.viewState.setProgressVisible(false) }
            .subscribe({
                presenter.balloonInteractor.balloonInfo.remove(code)
                presenter.viewState.showMessage(presenter.resourceManager.getString(R.string.successfull))
                presenter.reload()
            }, {
                // Errors go to the presenter's error handler, which reports them through
                // showMessage.
                presenter.errorHandler.handleError(it, { presenter.viewState.showMessage(it) })
            })
            .also { presenter.addSubscription(it) }
    }
}
