/*
 * Gives screens RxJava streams for one subscriber: server lookups of details, realisations,
 * payments and deposits, the offline copy in subscriber_list, the last 30 days of local sales, and
 * importing the downloaded archive file. Each server method reads prefs.account!! when it is
 * called, not when it is subscribed, so calling one with no stored account throws at once. The
 * account id, email and prefs.currentTimeInMiles feed rpcTools.buildSign for the request
 * signature. Raw responses pass through the app.balloon.rgs mappers, several of which are handed
 * this interactor itself. Streams run on schedulers.io and deliver on schedulers.main, except
 * fetchSubscriberByPath.
 */
package uz.ssd.egaz.model.interactor

import app.tls.ApiService
import com.squareup.moshi.Moshi
import app.dao2.BalloonInfoDaoContract
import app.dao2.HistoryLoadDaoContract
import io.reactivex.Observable
import io.reactivex.Single
import app.balloon.rgs.ListDataExtractor
import app.balloon.rgs.ListOrEmptyMapper
import app.balloon.rgs.SubscriberDetailsMapper
import app.balloon.rgs.SubscriberDetailsMapper2
import app.balloon.rgs.SubscriberHistoryMapper
import uz.ssd.egaz.entity.history.rgs.PayHistory
import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import uz.ssd.egaz.entity.subscriber.SubscriberDetails
import app.balloon.rgs.CacheFileLoader
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools
import java.util.concurrent.TimeUnit

/**
 * subscriberDao, moshi and prefs are public properties, readable by whatever holds this instance,
 * while historyInteractor is a bare constructor parameter and is kept in no field.
 */
class SubscriberInteractor(val subscriberDao: BalloonInfoDaoContract,
                           historyInteractor : HistoryInteractor,
                           private val subscriberTempDao: HistoryLoadDaoContract,
                           private val api: ApiService,
                           private val schedulers: DispatcherProvider,
                           val moshi: Moshi,
                           private val rpcTools: RpcTools,
                           val prefs: Prefs) {

    // the second argument counts hours since the epoch, 30 days back from now
    fun retrieveSubscriberInfoTempDao(macAddress: Long) =
            subscriberTempDao.findByKodSince(macAddress, System.currentTimeMillis() / 3600000 - 30 * 24)
                    .map { it.toList() }
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)


    /**
     * Waits 5 seconds before sending the request, then emits whatever loadBlockByPath returns. The
     * timer runs on RxJava's computation scheduler by default, and results reach the observer on
     * schedulers.io, so the caller must switch threads itself before touching views.
     */
    fun fetchSubscriberByPath(deviceId: Int, path: String) =
            Observable.timer(5000, TimeUnit.MILLISECONDS).flatMap {
                // The call uses composeRpcWithoutAuth, so unlike the other server methods it
                // carries no account signature. The serial number comes from
                // prefs.macAddressValue, read when the timer fires, not when the method is called.
                api.loadBlockByPath(rpcTools.composeRpcWithoutAuth("download_ranges", params = DownloadByPathParam(deviceId = deviceId,
                                                                                                                   serialNumber = prefs.macAddressValue,
                                                                                                                   path = path)))
            }
                    .subscribeOn(schedulers.main)
                    .observeOn(schedulers.io)

    /** The subscriber from the server, cached in subscriber_list, if this account may see it (SubscriberDetailsMapper2). */
    fun getDetails(code: String, accountIds: String): Single<SubscriberDetails> = prefs.account!!.let { account ->
        api.getSubscriberInfo("info", account.id, code, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
                .map { SubscriberDetailsMapper2(this, accountIds)(it) as SubscriberDetails }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
    }

    /** The subscriber from subscriber_list (the downloaded archive). */
    fun getOfflineDetails(code: String, accountIds: String): Single<SubscriberDetails> =
            subscriberDao.findByKod(code).map(SubscriberDetailsMapper(this, accountIds))
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)

    /** The subscriber's realisations from the server, newest first. */
    fun getRemoteHistory(code: String): Single<List<RealisationHistory>> = prefs.account!!.let { account ->
        api.getSubscriberHistory("history", account.id, code, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
                .map { ListOrEmptyMapper(it) as List<RealisationHistory> }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
    }

    /** The subscriber's payments from the server. */
    fun getPayHistory(code: String): Single<List<PayHistory>> = prefs.account!!.let { account ->
        api.getSubscriberPayments("payments", account.id, code, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
                .map { ListDataExtractor(it) as List<PayHistory> }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
    }

    /** The subscriber's realisations and deposits ("date,deposit") from the server (SubscriberHistoryMapper). */
    @Suppress("UNCHECKED_CAST")
    fun getRealisationHistory(code: String): Single<Pair<List<RealisationHistory>, List<String>>> = prefs.account!!.let { account ->
        api.getSubscriberRealisations("realisations", account.id, code, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
                .map { SubscriberHistoryMapper(it).let { (rows, deposits) -> Pair(rows as List<RealisationHistory>, deposits.orEmpty() as List<String>) } }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
    }

    /** Balloons sold to the subscriber on this device in the last 30 days (subscriber_temp). */
    fun getLocalHistory(code: Long) = retrieveSubscriberInfoTempDao(code)

    /** Imports "<path>/<orgId>.json" (the unpacked subscribers archive) into subscriber_list. */
    fun loadFromFile(orgId: Int, path: String): Observable<Unit> =
            Observable.timer(10, TimeUnit.MILLISECONDS, schedulers.io)
                    .map { s -> CacheFileLoader(path, orgId, this)(s) }
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
}
