/*
 * Uploads each locally accepted balloon batch, then calls loadGnsBalloons for the same date. Each
 * batch with balloons gets its own acceptBalloons call with an rpc token generated from the
 * current time and the account. The result is mapped by BalloonGnsAcceptedMapper, the call runs on
 * the io scheduler with results on ui, and the subscription is added to the presenter's
 * subscriptions. On success, HandleSendingSuccess removes that batch locally; on failure,
 * HandleBatchError reports the error.
 */
package app.sync

import app.balloon.rgs.BalloonGnsAcceptedMapper
import app.tls.ApiException
import uz.ssd.egaz.entity.balloon.gns.accept.ModelAccepting
import uz.ssd.egaz.entity.server.MessageResponse
import uz.ssd.egaz.entity.server.StatusResponse
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class SendAcceptedBalloons(
    private val date: String,
    private val presenter: SynchronisationPresenter
) : (List<ModelAccepting>) -> Unit {
    override fun invoke(balloons: List<ModelAccepting>) {
        // With nothing to send, loading starts right away and no request is made.
        if (balloons.isEmpty()) {
            SynchronisationPresenter.loadGnsBalloons(presenter, date)
        } else {
            val date = this.date
            // A non-empty date overwrites each item's date before sending; an empty one keeps the
            // item's own date.
            balloons.forEach { item ->
                if (date.isNotEmpty()) item.info.date = date
                // A batch with a null or empty balloon list is skipped and makes no request.
                if (!item.balloon.isNullOrEmpty()) {
                    val interactor = presenter.balloonGnsInteractor
                    // Throws if prefs holds no account.
                    val account = interactor.prefs.account!!
                    // The code list is sent together with its size as the count; for example,
                    // three balloons send 3.
                    val ids = item.balloon?.map { it.code }
                        ?: throw ApiException(StatusResponse(101, MessageResponse("3200")))
                    interactor.api.acceptBalloons(
                        "add", item.info.idOrg,
                        interactor.rpcTools.generate(interactor.prefs.currentTimeInMiles, account.email, account.id),
                        item.info.applied_kod, account.id, ids, ids.size, item.info.date
                    )
                        .map(BalloonGnsAcceptedMapper(interactor, ids)::invoke)
                        .subscribeOn(interactor.schedulers.io())
                        .observeOn(interactor.schedulers.ui())
                        .subscribe(HandleSendingSuccess(presenter, item)::invoke, HandleBatchError(presenter)::invoke)
                        .also { presenter.addSubscription(it) }
                }
            }
            // Runs as soon as the requests are subscribed, not after they finish, because each
            // upload completes asynchronously on the io scheduler.
            SynchronisationPresenter.loadGnsBalloons(presenter, date)
        }
    }
}
