/*
 * Serves the RGS order list and order details from the server, and from the copies stored in
 * realisationReturnListDao. It also writes realised balloons into the local balloon table. Server
 * calls sign through sign with the stored account, run on io and deliver on main.
 * HistoryRgsListFilter2 and RgsDetailSaver receive this instance so they can store the rows they
 * get. The local reads let offline screens find orders saved by earlier server loads.
 */
package uz.ssd.egaz.model.interactor

import app.balloon.rgs.HistoryRgsDetailMapper2
import app.balloon.rgs.HistoryRgsListFilter2
import app.balloon.rgs.RgsDetailSaver
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import io.reactivex.Single
import app.tls.ApiService
import app.dao2.HistoryRgsListDao
import app.dao2.InspectorDaoContract
import app.locale.DispatcherProvider
import uz.ssd.egaz.entity.balloon.LocalBalloons
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.util.RpcTools

class ListInteractor(val realisationReturnListDao: HistoryRgsListDao, private val localDb: InspectorDaoContract, val api: ApiService, val schedulers: DispatcherProvider, private val rc: ResourceManager, val prefs: Prefs, private val rpcTools: RpcTools) {
    /**
     * Same request as HistoryInteractor.loadHistoryDetail, but mapped by HistoryRgsDetailMapper2
     * without this instance.
     */
    fun loadBalloonDetail(id: Int): Single<HistoryRgsDetail> {
        val account = prefs.account
        val accountId = account!!.id
        val userEmail = account.email
        return api.getHistoryDetail("detail", id, account.id_org, rpcTools.buildSign(prefs.currentTimeInMiles, userEmail, accountId), accountId)
            .map { historyDetail -> HistoryRgsDetailMapper2(historyDetail) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /**
     * Runs synchronously on the caller's thread with no scheduler. Each realised balloon becomes a
     * row with its id and kod, zeros in two fields, null in one, and the given status. An empty
     * list still calls ignoreAll with an empty list.
     */
    fun saveRealizedBalloons(balloonsRealized: List<BallonsRealized>, status: Int) {
        val localBalloons: MutableList<LocalBalloons> = ArrayList(balloonsRealized.size)
        for (realized in balloonsRealized) {
            localBalloons.add(LocalBalloons(
                realized.id.toLong(),
                0, 0,
                realized.kod,
                // balloons realized to a subscriber get tag 6, the others tag 3
                if (realized.abonent_kod != null) 6 else 3,
                null,
                status)
            )
        }
        localDb.ignoreAll(localBalloons)
    }

    /**
     * Exposed so helpers that receive this instance can build their own signatures and read
     * resources.
     */
    val tokenGenerator get() = rpcTools

    val resourceManager get() = rc

    /**
     * Builds a new signature on each call from the current prefs.currentTimeInMiles and the
     * account's email and id.
     */
    private fun sign(account: UserAccount) = rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id)

    /** One page of the organisation's RGS orders from offset [page]; the filter stores the rows for offline use. */
    fun fetchAllList(page: Int, limit: Int, acceptedOnly: Boolean): Single<List<HistoryRgsList>> {
        val account = prefs.account!!
        // limit is sent before page, and page is passed as the offset.
        return api.getRgsRequests("list", account.id_org, sign(account), account.id, limit, page)
            .map(HistoryRgsListFilter2(acceptedOnly, this))
            .subscribeOn(schedulers.io).observeOn(schedulers.main)
    }

    /** The stored orders accepted under [name] (the offline list). */
    fun getAllLocalListByName(name: String): Single<List<HistoryRgsList>> =
        realisationReturnListDao.observeByAcceptedBy(name).subscribeOn(schedulers.io).observeOn(schedulers.main)

    /** The stored order with number [numb]; fails when it is not stored. */
    fun getOrders(numb: Int): Single<HistoryRgsList> = realisationReturnListDao.observeByNumb(numb).subscribeOn(schedulers.io).observeOn(schedulers.main)

    /** The order [id] from the server, refused when another inspector has it, stored for later searches. */
    fun loadDetailInfo(id: Int): Single<HistoryRgsList> {
        val account = prefs.account!!
        // The saver's result is cast to HistoryRgsList. Another type throws ClassCastException
        // inside map and arrives as the Single's error.
        return api.getHistoryDetail("detail", id, account.id_org, sign(account), account.id)
            .map { RgsDetailSaver(this)(it) as HistoryRgsList }
            .subscribeOn(schedulers.io).observeOn(schedulers.main)
    }
}
