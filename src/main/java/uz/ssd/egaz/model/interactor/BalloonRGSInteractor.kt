/*
 * Handles RGS balloon work: returning balloons, adding new ones, selling them to subscribers, and
 * replaying what was stored offline. Server calls take the account from prefs and sign with its
 * email and id at prefs.currentTimeInMiles. Sales go straight to the server through
 * BalloonRgsSender, one balloon after another, when a network is available. Otherwise
 * registerBalloons stores them. loadRealisationBalloon later resends stored sales in order through
 * realizeBalloonDetailed and deletes each row only after its send succeeded. Most calls run on io
 * and deliver on main; returnBalloon, loadReturnBalloon and the two synchronous DAO calls set no
 * schedulers here.
 */
package uz.ssd.egaz.model.interactor

import uz.ssd.egaz.entity.TupleBalloon
import app.balloon.rgs.BalloonAcceptSubscriber
import app.balloon.rgs.BalloonRgsSender
import app.balloon.rgs.RegisterBalloonsEmitter
import app.balloon.rgs.BalloonSendResponseMapper
import app.balloon.rgs.LongResultMapper
import io.reactivex.Observable
import io.reactivex.Single
import app.balloon.rgs.BalloonReturnBatch
import uz.ssd.egaz.entity.balloon.BalloonSendResponse
import app.tls.ApiService
import app.dao2.BalloonReturnDao
import app.dao2.HashCodeBalloonStore
import app.dao2.HistoryLoadDaoContract
import app.dao2.HistoryRgsListDao
import app.dao2.InspectorDaoContract
import app.dao2.LocationProvider
import app.locale.DispatcherProvider
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.system.NetworkManager
import uz.ssd.egaz.util.RpcTools

/**
 * Several helpers receive this instance (BalloonAcceptSubscriber, BalloonReturnBatch,
 * BalloonRgsSender, RegisterBalloonsEmitter), so they can reach its non-private fields such as
 * prefs, the DAOs and sdkLogInteractor.
 */
class BalloonRGSInteractor(val rgsNewBalloonDao: LocationProvider, val returnBalloonDao: BalloonReturnDao, private val history: HistoryRgsListDao, val localDb: InspectorDaoContract, @JvmField val sdkLogInteractor: SDKLogInteractor, val realisationBalloonRealisation: HashCodeBalloonStore, val subscriberTempDao: HistoryLoadDaoContract, private val api: ApiService, val schedulers: DispatcherProvider, val networkManager: NetworkManager, @JvmField val prefs: Prefs, private val rpcTools: RpcTools) {
    /**
     * The result is balloonId, passed through LongResultMapper. No subscribeOn or observeOn is
     * applied, so threading is left to the caller.
     */
    fun returnBalloon(idRegion: Int, balloonId: Long): Single<Long> {
        // With no stored account this throws at call time rather than as the Single's error; the
        // same holds for every method here that reads the account.
        val account = prefs.account!!
        return api.returnBalloon("return", idRegion, account.id_org, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id), account.id, balloonId).map { description1 -> LongResultMapper(balloonId)(description1) }
    }

    fun addNewBalloon(balloonInfo: NewBalloonInfo): Single<BalloonSendResponse> {
        val account = prefs.account!!
        // Unlike the return and the sale, no region is sent; only the organisation, the user and
        // the balloon's own fields from NewBalloonInfo.
        return api.addNewBalloon("add", account.id_org, account.id, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id), balloonInfo.country, balloonInfo.dt_manufacture, balloonInfo.dt_expired, balloonInfo.serial, balloonInfo.kg, balloonInfo.physical, balloonInfo.description)
            .map { description -> BalloonSendResponseMapper(description) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /**
     * Sells balloon id to the subscriber at the given longitude and latitude, in that order.
     * loadRealisationBalloon reuses this method and switches back to io before deleting the stored
     * row, because this method delivers on main.
     */
    fun realizeBalloonDetailed(idRegion: Int, subscriberCod: String, id: Long, long: String, lat: String, subscriberComment: String? = null): Single<String> {
        // The account is read once. Its id, email and organisation serve both the signature and
        // the plain parameters.
        val account = prefs.account!!
        val accountId = account.id
        val userEmail = account.email
        val orgId = account.id_org
        return api.realizeBalloon("realization", orgId, rpcTools.buildSign(prefs.currentTimeInMiles, userEmail, accountId), accountId, idRegion, id, subscriberCod, subscriberComment, long, lat)
            .map { s -> BalloonAcceptSubscriber(this, subscriberCod, userEmail, id, idRegion)(s) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /** The new balloons stored locally, for upload (each is deleted locally once the server has it). */
    fun loadBalloon(): Single<List<NewBalloonInfo>> = rgsNewBalloonDao.getAll()
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)

    /**
     * A synchronous database check on the caller's thread, with no scheduler.
     */
    fun hasReturnBalloons(): Boolean = returnBalloonDao.exists()

    /** Sends each stored return; emits the balloon id of each one the server accepted. */
    fun loadReturnBalloon(): Observable<Long> = returnBalloonDao.getAll().flatMapObservable { BalloonReturnBatch(this)(it) }

    /** Sends each stored offline sale and deletes its row once the server accepted it; emits the server's message. */
    fun loadRealisationBalloon(): Observable<String> = realisationBalloonRealisation.getAll()
        .flattenAsObservable { it }
        .concatMapSingle { h ->
            realizeBalloonDetailed(h.idRequest, h.abbottKod, h.code, h.location_lon, h.location_lat)
                .observeOn(schedulers.io)
                .map { message -> realisationBalloonRealisation.deleteByCode(h.code); message }
        }
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)

    /** Sells each balloon to the subscriber on the server (BalloonRgsSender); without a network they are kept (registerBalloons). */
    fun addBalloonsOnline(balloons: List<TupleBalloon>, idRequest: Int, subscriberKod: String, long: String, lat: String, relationId: String): Observable<String> =
        if (!networkManager.isNetworkAvailable()) registerBalloons(balloons, idRequest, subscriberKod, long, lat, relationId)
        else BalloonRgsSender(this, idRequest, subscriberKod, long, lat, relationId).let { send -> Observable.fromIterable(ArrayList(balloons)).concatMap { send(it) as Observable<String> } }

    /** Keeps the sale on the device (hash_codes, subscriber_temp, SDK log) for the sync to send; relationId is not kept. */
    fun registerBalloons(balloons: List<TupleBalloon>, idRequest: Int, subscriberKod: String, long: String, lat: String, relationId: String): Observable<String> =
        Observable.create(RegisterBalloonsEmitter(ArrayList(balloons), this, subscriberKod, idRequest, long, lat))
            .subscribeOn(schedulers.io).observeOn(schedulers.main)

    /** Forgets the local history of the order [numb] (after a sale from it). */
    fun deleteHistoryByRequestNumberId(numb: Int) = history.deleteByNumb(numb)
}
