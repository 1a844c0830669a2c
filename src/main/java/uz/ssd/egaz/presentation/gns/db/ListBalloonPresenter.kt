/*
 * Runs the balloon list screen. On first attach it loads the requested and the accepted balloons
 * from BalloonGNSInteractor in two separate subscriptions, flattens each batch's balloons into one
 * list and passes it to the view, showing progress while each runs. ErrorHandler turns failures
 * into text, which reaches the view's empty-message slot through ShowListMessageAction or
 * ShowListErrorAction. Deleting removes a row on the io scheduler and then reloads both lists.
 * Sending looks up the balloon's stored batch and passes it to AcceptBalloonAction or
 * RequestBalloonAction. Every subscription goes through addSubscription from BasePresenter.
 */
package uz.ssd.egaz.presentation.gns.db

import app.balloon.gns2.AcceptBalloonAction
import app.balloon.gns2.RequestBalloonAction
import io.reactivex.Completable
import io.reactivex.Single
import moxy.InjectViewState
import app.presenter.BasePresenter
import app.balloon.gns2.BalloonListView
import navigation.ScreenRouter
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class ListBalloonPresenter(
    val balloonInteractor: BalloonGNSInteractor,
    val errorHandler: ErrorHandler,
    val resourceManager: ResourceManager,
    val router: ScreenRouter
) : BasePresenter<BalloonListView>() {


override fun onFirstViewAttach() {
super.onFirstViewAttach()

        // Polucheniye neaktiviviovvanx blankov
        val requestedBalloons = balloonInteractor.loadRequestedBalloons()
            .doOnSubscribe {
                // Clears any earlier empty or error message before the new load starts, so a stale
                // message doesn't sit over fresh results.
                viewState.showEmptyMessage("", false)
                viewState.setProgressVisible(true)
            }
            .doAfterTerminate { viewState.setProgressVisible(false) }
            .subscribe(
                { result ->
                    val balloons = ArrayList<BalloonGInfo>()
                    // Entries whose balloon is null are skipped; for example, requests holding 3,
                    // none and 2 balloons give one list of 5.
                    for (request in result) {
                        if (request.balloon != null) balloons.addAll(request.balloon)
                    }
                    viewState.showRequestedBalloons(balloons, true)
                },
                { error -> errorHandler.handleError(error, ShowListMessageAction(this)) })
        addSubscription(requestedBalloons)
        // The accepted list is subscribed right after the requested one, without waiting for the
        // first load to finish.
        loadAcceptedBalloons()
    }

    /** The accepted list alone (also the filter's "only accepted", AllBalloonFragment.fetchBalloonsForAccept). */
    fun loadAcceptedBalloons() {
        // Poluchenie aktivirovannix blankov
        val acceptedBalloons = balloonInteractor.loadAcceptedBalloons()
            .doOnSubscribe {
                viewState.showEmptyMessage("", false)
                viewState.setProgressVisible(true)
            }
            .doAfterTerminate { viewState.setProgressVisible(false) }
            .subscribe(
                { result ->
                    val balloons = ArrayList<BalloonGInfo>()
                    for (accept in result) {
                        if (accept.balloon != null) balloons.addAll(accept.balloon)
                    }
                    viewState.showAcceptedBalloons(balloons, true)
                },
                { error -> errorHandler.handleError(error, ShowListErrorAction(this)) })
        addSubscription(acceptedBalloons)
    }

    /** Loads both lists again (after a send or a delete). */
    fun reload() = onFirstViewAttach()

    /** Deletes the balloon's row locally and shows the lists without it. */
    fun deleteBalloon(info: BalloonGInfo) {
        // The removal by code runs on the io scheduler. reload is called on the ui scheduler only
        // after the removal completes, so the new lists no longer hold the row.
        addSubscription(Completable.fromAction { balloonInteractor.balloonInfo.remove(info.code) }
            .subscribeOn(balloonInteractor.schedulers.io()).observeOn(balloonInteractor.schedulers.ui())
            .subscribe(::reload) { errorHandler.handleError(it, ShowListMessageAction(this)) })
    }

    /**
     * Sends the balloon with the picks of its stored batch (an acceptation by its inspector kod, else the request by
     * local_id) through AcceptBalloonAction / RequestBalloonAction; only a balloon the server takes leaves the device.
     */
    fun sendBalloon(info: BalloonGInfo) {
        // A non-empty applied_kod_balloon picks the acceptation DAO and otherwise local_id picks
        // the request DAO. If the DAO returns null, the `!!` throws here at once, before anything
        // is subscribed.
        if (info.applied_kod_balloon.isNotEmpty()) send(balloonInteractor.balloonAcceptDao.getByKey(info.applied_kod_balloon)!!, AcceptBalloonAction(this, info))
        else send(balloonInteractor.balloonRequestDao.getByIndex(info.local_id)!!, RequestBalloonAction(this, info))
    }

    /**
     * Fetches the batch on io and hands the emitted value to the action on the ui scheduler.
     * Failures show as a list message.
     */
    private fun <T : Any> send(batch: Single<T>, action: (T) -> Unit) =
        addSubscription(batch.subscribeOn(balloonInteractor.schedulers.io()).observeOn(balloonInteractor.schedulers.ui())
            .subscribe(action) { errorHandler.handleError(it, ShowListMessageAction(this)) })
}
