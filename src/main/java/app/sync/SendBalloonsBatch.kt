/*
 * Uploads each pending GNS request batch with addBalloons, making one call per item that has
 * balloons. Each call carries an rpc token generated from the current time and account, and its
 * result is mapped by BalloonGnsRequestMapper. The call runs on io with results on ui and is added
 * to the presenter's subscriptions. On success, HandleRequestSent handles the item; on failure,
 * HandleSyncStartError reports the error. Nothing runs after the loop; only an empty list calls
 * onDictionaryLoaded(null).
 */
package app.sync

import app.balloon.rgs.BalloonGnsRequestMapper
import app.tls.ApiException
import uz.ssd.egaz.entity.balloon.gns.request.ModelRequest
import uz.ssd.egaz.entity.server.MessageResponse
import uz.ssd.egaz.entity.server.StatusResponse
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class SendBalloonsBatch(
    private val date: String,
    private val presenter: SynchronisationPresenter
) : (List<ModelRequest>) -> Unit {
    override fun invoke(balloons: List<ModelRequest>) {
        if (balloons.isEmpty()) {
            // With no requests pending, onDictionaryLoaded(null) is called at once and no network
            // call is made.
            presenter.onDictionaryLoaded(null)
        } else {
            val date = this.date
            // A non-empty date overwrites each item's product date before sending; an empty one
            // keeps the item's own date.
            balloons.forEach { item ->
                if (date.isNotEmpty()) item.product.date = date
                // A request with a null or empty balloon list is skipped and makes no call.
                if (!item.balloon.isNullOrEmpty()) {
                    val interactor = presenter.balloonGnsInteractor
                    val account = interactor.prefs.account!!
                    // The code list is sent together with its size as the count; for example, two
                    // balloons send 2.
                    val ids = item.balloon?.map { it.code }
                        ?: throw ApiException(StatusResponse(100, MessageResponse("3201")))
                    // The arguments are positional, so their order must match addBalloons; the
                    // null fills the slot between idDriver and id_rgs.
                    interactor.api.addBalloons(
                        "add", account.id_org, item.product.id_request, item.product.idRezerv,
                        interactor.rpcTools.generate(interactor.prefs.currentTimeInMiles, account.email, account.id),
                        item.product.idVehicle, item.product.idDriver, null, item.product.id_rgs,
                        account.id, ids, ids.size, item.product.date
                    )
                        .map(BalloonGnsRequestMapper(interactor, ids)::invoke)
                        .subscribeOn(interactor.schedulers.io())
                        .observeOn(interactor.schedulers.ui())
                        .subscribe(HandleRequestSent(presenter, item)::invoke, HandleSyncStartError(presenter)::invoke)
                        .also { presenter.addSubscription(it) }
                }
            }
        }
    }
}
