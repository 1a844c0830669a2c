/*
 * Requests one balloon when a BalloonRequesting is confirmed. It passes the request id, reserve,
 * vehicle, station id, date and driver to addBalloon, with the balloon's code as a single-item
 * list and null as the last argument. Progress is on while the call is subscribed and off once it
 * finishes. On success, the code is removed from the interactor's cached balloon info, a success
 * message is shown and the presenter reloads.
 */
package app.balloon.gns2

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo
import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting
import uz.ssd.egaz.presentation.gns.db.ListBalloonPresenter

class RequestBalloonAction(
    private val presenter: ListBalloonPresenter,
    private val balloonInfo: BalloonGInfo
) : (BalloonRequesting) -> Unit {

    override fun invoke(requesting: BalloonRequesting) {
        val code = balloonInfo.code
        val id_rgs = requesting.id_rgs
        val id_request = requesting.id_request
        val date = requesting.date
        val idRezerv = requesting.idRezerv
        val idVehicle = requesting.idVehicle
        val idDriver = requesting.idDriver
        presenter.balloonInteractor.addBalloon(
            id_request,
            idRezerv,
            idVehicle,
            id_rgs,
            date,
            idDriver,
            listOf(code.toString()),
            null
        )
            .doOnSubscribe {
                // Hides the empty-list message first, so it does not stay visible behind the
                // progress indicator.
                presenter.viewState.showEmptyMessage("", false)
                presenter.viewState.setProgressVisible(true)
            }
            .doFinally { presenter.viewState.setProgressVisible(false) }
            .subscribe({
                presenter.balloonInteractor.balloonInfo.remove(code)
                presenter.viewState.showMessage(presenter.resourceManager.getString(R.string.successfull))
                presenter.reload()
            }, {
                // Failures are routed through the error handler, which shows its text via
                // showMessage.
                presenter.errorHandler.handleError(it, { presenter.viewState.showMessage(it) })
            })
            .also { presenter.addSubscription(it) }
    }
}
