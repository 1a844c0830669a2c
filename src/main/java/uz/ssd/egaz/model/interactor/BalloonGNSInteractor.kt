/*
 * Covers the GNS balloon work: it reads stored request batches and acceptations for display, sends
 * requested and accepted balloons to the server, stores both offline, and uploads stored request
 * batches in a sync. Each server call reads the signed-in account from prefs and signs with
 * prefs.currentTimeInMiles, the account's email and its id. The work runs on the io scheduler and
 * results arrive on main. The three caches share balloonInfo: storing a request or acceptation
 * adds one BalloonGInfo per balloon code, and a successful sync of a batch removes entries by the
 * codes it sent.
 */
package uz.ssd.egaz.model.interactor

import app.balloon.rgs.BalloonAcceptedMapper
import app.balloon.rgs.BalloonGnsAcceptAdder
import app.balloon.rgs.BalloonGnsRequestAdder
import app.balloon.rgs.BalloonGnsRequestMapper
import app.balloon.rgs.BalloonRequestedMapper
import app.balloon.gns.IndexedCache
import app.balloon.gns.KeyedCache
import app.balloon.gns.TimestampCache
import io.reactivex.Completable
import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo
import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation
import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting
import uz.ssd.egaz.entity.balloon.gns.accept.ModelAccepting
import uz.ssd.egaz.entity.balloon.gns.request.ModelRequest
import app.tls.ApiService
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools

/**
 * balloonRequestDao keys request batches by id_request (removeAt uses it), balloonAcceptDao holds
 * acceptations, and balloonInfo holds the per-balloon rows that both of them add to.
 */
class BalloonGNSInteractor(val balloonRequestDao: IndexedCache, val balloonInfo: TimestampCache, val balloonAcceptDao: KeyedCache, private val sdkLogDao: SDKLogInteractor, val api: ApiService, val schedulers: DispatcherProvider, val prefs: Prefs, val rpcTools: RpcTools) {
    /**
     * Local only: it maps every stored acceptation for display and sends nothing to the server.
     */
    fun loadAcceptedBalloons(): Single<List<ModelAccepting>> {
        return balloonAcceptDao.getAll()
            .map { balloonsAccepted -> BalloonAcceptedMapper(balloonsAccepted) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /**
     * Local only: it maps every stored request batch, including batches with no balloons, which
     * the sync skips.
     */
    fun loadRequestedBalloons(): Single<List<ModelRequest>> {
        return balloonRequestDao.getAll()
            .map { list -> BalloonRequestedMapper(list) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /**
     * Sync: sends each stored requested batch that holds balloons, one after another, with the call
     * SendBalloonsBatch builds, and drops the batch and its balloons once the server took it. The
     * first refusal ends the chain with its error; the batches not yet sent stay stored.
     */
    fun sendBalloonsBatch(): Single<List<SendingResponse>> = balloonRequestDao.getAll()
        .flattenAsObservable { BalloonRequestedMapper(it) }
        .filter { it.balloon.isNotEmpty() }
        .concatMapSingle { item ->
            val account = prefs.account!!
            // The codes are collected once and used three times: as the list sent, as its count,
            // and as the keys removed from balloonInfo afterwards. The count therefore always
            // matches the list. prefs.account is read per batch, so a missing account fails only
            // when a non-empty batch is reached. With no non-empty batches the result is an empty
            // list.
            val ids = item.balloon.map { it.code }
            // The batch's reserve, vehicle, driver and RGS ids come from the stored product. The
            // account id goes both in the signature and as a plain argument.
            api.addBalloons("add", account.id_org, item.product.id_request, item.product.idRezerv,
                rpcTools.generate(prefs.currentTimeInMiles, account.email, account.id),
                item.product.idVehicle, item.product.idDriver, null, item.product.id_rgs,
                account.id, ids, ids.size, item.product.date)
                .map(BalloonGnsRequestMapper(this, ids)::invoke)
                .doOnSuccess { balloonRequestDao.removeAt(item.product.id_request); ids.forEach(balloonInfo::remove) }
        }
        .toList()
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)

    /**
     * Sends one GNS request for balloonCount balloons of type balloonId. The count of codes sent
     * is inspectorCodes.size, which includes any null entries. The answer goes through
     * BalloonGnsRequestAdder along with the codes.
     */
    fun addBalloon(balloonId: Int, balloonCount: Int, contractId: Long?, idRgs: String, date: String, comment: String?, inspectorCodes: List<String?>, balloonStandID: LongArray?): Single<*> {
        val account = prefs.account
        // account!! throws NullPointerException when no account is stored. It runs at call time,
        // before any Single exists. After it, account is smart-cast to non-null for the lines
        // below.
        val getID = account!!.id_org
        val userEmail = account.email
        val userId = account.id
        return api.addBalloonGns("add", getID, balloonId, balloonCount, rpcTools.buildSign(prefs.currentTimeInMiles, userEmail, userId), contractId, comment, balloonStandID, idRgs, account.id, inspectorCodes, inspectorCodes.size, date).map { s -> BalloonGnsRequestAdder(this, inspectorCodes)(s) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /**
     * Registers balloons accepted under the inspector's kod. As in addBalloon, the count sent is
     * inspectorCodes.size, and BalloonGnsAcceptAdder receives the codes.
     */
    fun addInspectorBalloon(inspectorKod: String, date: String, inspectorCodes: ArrayList<String?>): Single<*> {
        val account = prefs.account
        val orgId = account!!.id_org
        return api.addInspectorBalloon("add", orgId, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id), inspectorKod, account.id, inspectorCodes, inspectorCodes.size, date).map { s -> BalloonGnsAcceptAdder(this, inspectorCodes)(s) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /** Offline: the request batch and its balloons kept on the device for the local list and the sync to send. */
    fun storeRequest(request: BalloonRequesting, codes: List<Long>): Completable = Completable.fromAction {
        // The batch row is written first, then one BalloonGInfo per code tagged with the request's
        // date and id_request. An exception ends the action and becomes the Completable's error.
        balloonRequestDao.insert(request)
        codes.forEach { balloonInfo.insert(BalloonGInfo(it, 0, request.date, request.id_request)) }
    }.subscribeOn(schedulers.io).observeOn(schedulers.main)

    /** Offline: the acceptation (the inspector's kod) and its balloons kept on the device. */
    fun storeAcceptation(acceptation: BalloonAcceptation, codes: List<Long>): Completable = Completable.fromAction {
        balloonAcceptDao.insert(acceptation)
        // Each code gets 0 in the slot a request fills with id_request, plus the acceptation's
        // applied_kod as an extra argument.
        codes.forEach { balloonInfo.insert(BalloonGInfo(it, 0, acceptation.date, 0, acceptation.applied_kod)) }
    }.subscribeOn(schedulers.io).observeOn(schedulers.main)

    /**
     * Runs synchronously on the caller's thread. It writes a log entry only in offline mode;
     * online it does nothing.
     */
    fun logOfflineAction(action: String) {
        if (prefs.workOfflineMode) {
            sdkLogDao.saveLog(prefs.account!!.email, action)
        }
    }
}
