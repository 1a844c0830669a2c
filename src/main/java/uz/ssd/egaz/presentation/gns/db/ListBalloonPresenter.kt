package uz.ssd.egaz.presentation.gns.db

import app.balloon.rgs.BalloonGnsAcceptedMapper
import app.balloon.rgs.BalloonGnsRequestMapper
import io.reactivex.Completable
import moxy.InjectViewState
import app.presenter.BasePresenter
import app.balloon.gns2.BalloonListView
import navigation.ScreenRouter
import uz.ssd.egaz.R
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


/**
 * Both lists are requested once, on first view attach. The two loads share one progress indicator,
 * which is hidden as soon as either one terminates.
 */
override fun onFirstViewAttach() {
super.onFirstViewAttach()

        // Polucheniye neaktiviviovvanx blankov
        val requestedBalloons = balloonInteractor.loadRequestedBalloons()
            .doOnSubscribe {
                // Clears any earlier empty-list message before the load starts.
                viewState.showEmptyMessage("", false)
                viewState.setProgressVisible(true)
            }
            .doAfterTerminate { viewState.setProgressVisible(false) }
            .subscribe(
                { result ->
                    val balloons = ArrayList<BalloonGInfo>()
                    // Requests whose balloon list is null are skipped. An empty result still
                    // reaches the view as an empty list.
                    for (request in result) {
                        if (request.balloon != null) balloons.addAll(request.balloon)
                    }
                    viewState.showRequestedBalloons(balloons, true)
                },
                { error -> errorHandler.handleError(error, ShowListMessageAction(this)) })
        addSubscription(requestedBalloons)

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
                    // Flattens the balloons of every accepted entry into one list, skipping null
                    // lists.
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
        addSubscription(Completable.fromAction { balloonInteractor.balloonInfo.remove(info.code) }
            .subscribeOn(balloonInteractor.schedulers.io()).observeOn(balloonInteractor.schedulers.ui())
            .subscribe(::reload) { errorHandler.handleError(it, ShowListMessageAction(this)) })
    }

    /**
     * Sends the stored batch holding the balloon (an accepted batch by its inspector code, else the
     * requested batch by local_id), as the sync does; only a batch the server takes leaves the device.
     */
    fun sendBalloon(info: BalloonGInfo) {
        val i = balloonInteractor
        val account = i.prefs.account!!
        val sign = i.rpcTools.generate(i.prefs.currentTimeInMiles, account.email, account.id)
        val send = if (info.applied_kod_balloon.isNotEmpty()) i.balloonAcceptDao.getAll().flatMap { list ->
            val item = list.first { it.info.applied_kod == info.applied_kod_balloon }
            val ids = item.balloon.map { it.code }
            i.api.acceptBalloons("add", item.info.idOrg, sign, item.info.applied_kod, account.id, ids, ids.size, item.info.date)
                .map(BalloonGnsAcceptedMapper(i, ids)::invoke)
                .doOnSuccess { i.balloonAcceptDao.remove(item.info.applied_kod); ids.forEach(i.balloonInfo::remove) }
        } else i.balloonRequestDao.getAll().flatMap { list ->
            val item = list.first { it.product.id_request == info.local_id }
            val ids = item.balloon.map { it.code }
            i.api.addBalloons("add", account.id_org, item.product.id_request, item.product.idRezerv, sign, item.product.idVehicle,
                item.product.idDriver, null, item.product.id_rgs, account.id, ids, ids.size, item.product.date)
                .map(BalloonGnsRequestMapper(i, ids)::invoke)
                .doOnSuccess { i.balloonRequestDao.removeAt(item.product.id_request); ids.forEach(i.balloonInfo::remove) }
        }
        addSubscription(send.subscribeOn(i.schedulers.io()).observeOn(i.schedulers.ui())
            .doOnSubscribe { viewState.setProgressVisible(true) }.doAfterTerminate { viewState.setProgressVisible(false) }
            .subscribe({ viewState.showMessage(resourceManager.getString(R.string.successfull)); reload() },
                { errorHandler.handleError(it, ShowListMessageAction(this)) }))
    }
}
