package uz.ssd.egaz.model.interactor

import app.tls.ApiService
import com.squareup.moshi.Moshi
import app.dao2.BalloonInfoDaoContract
import app.dao2.HistoryLoadDaoContract
import io.reactivex.Observable
import app.balloon.rgs.CacheFileLoader
import app.balloon.rgs.SubscriberDetailsMapper
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools
import java.util.concurrent.TimeUnit

/**
 * historyInteractor is only a constructor parameter and is never kept as a property.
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
     * The timer emits once after five seconds, so each subscription makes exactly one
     * download_ranges call, and only after that delay.
     */
    fun fetchSubscriberByPath(deviceId: Int, path: String) =
            Observable.timer(5000, TimeUnit.MILLISECONDS).flatMap {
                // No auth is attached. The serial number is read from prefs when the timer fires,
                // not when this method is called.
                api.loadBlockByPath(rpcTools.composeRpcWithoutAuth("download_ranges", params = DownloadByPathParam(deviceId = deviceId,
                                                                                                                   serialNumber = prefs.macAddressValue,
                                                                                                                   path = path)))
            }
                    .subscribeOn(schedulers.main)
                    .observeOn(schedulers.io)

    /** A subscriber from subscriber_list (the downloaded archive), for offline work. */
    fun getOfflineDetails(code: String, accountIds: String) =
            subscriberDao.findByKod(code)
                    .map { SubscriberDetailsMapper(this, accountIds)(it) }
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)

    /** Imports "<path>/<orgId>.json" (the unpacked subscribers archive) into subscriber_list. */
    fun loadFromFile(orgId: Int, path: String): Observable<Unit> =
            Observable.timer(10, TimeUnit.MILLISECONDS, schedulers.io)
                    .map { s -> CacheFileLoader(path, orgId, this)(s) }
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
}
