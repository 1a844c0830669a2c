package uz.ssd.egaz.model.interactor

import app.balloon.rgs.BalloonAcceptSubscriber
import app.balloon.rgs.BalloonSendResponseMapper
import app.balloon.rgs.LongResultMapper
import io.reactivex.Single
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

class BalloonRGSInteractor(private val rgsNewBalloonDao: LocationProvider, private val returnBalloonDao: BalloonReturnDao, private val history: HistoryRgsListDao, private val localDb: InspectorDaoContract, private val logger: SDKLogInteractor, private val realisationBalloonRealisation: HashCodeBalloonStore, private val subscriberTempDab: HistoryLoadDaoContract, private val api: ApiService, private val schedulers: DispatcherProvider, private val networkManager: NetworkManager, private val prefs: Prefs, private val rpcTools: RpcTools) {
    fun returnBalloon(idRegion: Int, balloonId: Long): Single<*> {
        val account = prefs.account!!
        // No schedulers are applied here, so the request runs on whichever thread subscribes. This
        // differs from the other calls in this class.
        return api.returnBalloon("return", idRegion, account.id_org, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id), account.id, balloonId).map<Long?> { description1: String? -> LongResultMapper(balloonId) }
    }

    fun addNewBalloon(balloonInfo: NewBalloonInfo): Single<*> {
        val account = prefs.account!!
        return api.addNewBalloon("add", account.id_org, account.id, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id), balloonInfo.country, balloonInfo.dt_manufacture, balloonInfo.dt_expired, balloonInfo.serial, balloonInfo.kg, balloonInfo.physical, balloonInfo.description)
            .map<String> { description -> BalloonSendResponseMapper(description) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /**
     * subscriberComment is optional and is sent as null when omitted. Coordinates arrive as
     * strings.
     */
    fun realizeBalloonDetailed(idRegion: Int, subscriberCod: String, id: Long, long: String, lat: String, subscriberComment: String? = null): Single<*> {
        val account = prefs.account!!
        val accountId = account.id
        val userEmail = account.email
        val orgId = account.id_org
        // Longitude goes before latitude in this call, so swapping the long and lat arguments
        // silently misplaces the point.
        return api.realizeBalloon("realization", orgId, rpcTools.buildSign(prefs.currentTimeInMiles, userEmail, accountId), accountId, idRegion, id, subscriberCod, subscriberComment, long, lat)
            .map<String> { s: String? -> BalloonAcceptSubscriber(this, subscriberCod, userEmail, id, idRegion) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }
}
