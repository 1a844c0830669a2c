/*
 * Loads history from the server: an organisation's accepted and realised lists, details of single
 * entries, repair history and a subscriber's realisations. Every method reads the account through
 * the private account property, asserting that it is present, and signs with its email and id at
 * prefs.currentTimeInMiles. List loads pass the answer to saver classes that receive this
 * instance, while detail loads only map it. Work runs on io and results arrive on main.
 * syncFloatHistory runs the accepted list before the realised list and stops at the first failure.
 */
package uz.ssd.egaz.model.interactor

import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import app.balloon.rgs.FirstThreeListMapper
import app.balloon.rgs.HistoryAcceptedSaver
import app.balloon.rgs.HistoryAcceptedDetailMapper
import app.balloon.rgs.HistoryLoadSaver
import app.balloon.rgs.HistoryLoadedDetailMapper
import app.balloon.rgs.HistoryRgsDetailMapper
import app.balloon.rgs.ResponseListUnwrapper
import app.balloon.gns.AcceptedHistoryListener
import app.balloon.gns.LoadListListener
import io.reactivex.Single
import app.tls.ApiService
import app.dao2.HistoryRgsListDao
import app.locale.DispatcherProvider
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools

class HistoryInteractor(val historyLoadDao: LoadListListener, val historyAcceptDao: AcceptedHistoryListener, private val RRealisationReturnListDao: HistoryRgsListDao, val listInteractor: ListInteractor, private val api: ApiService, private val schedulers: DispatcherProvider, private val prefs: Prefs, private val rpcTools: RpcTools) {
    fun loadHistoryList(id_org: Int): Single<*> {
        val account = this.account!!
        val id = account.id
        val email = account.email
        // An id_org of 0 means the account's own organisation; any other value is sent as given.
        // For example, 0 with account.id_org 12 sends 12. The trailing 100 and 0 are constants, so
        // every call asks for the same window.
        val inputID = if (id_org == 0) account.id_org else id_org
        return api.getHistoryList("list", inputID, rpcTools.buildSign(prefs.currentTimeInMiles, email, id), id, 100, 0)
            .map { balloonsAccepted -> HistoryAcceptedSaver(this)(balloonsAccepted) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    fun loadHistoryDetail(id: Int): Single<uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail> {
        val account = this.account!!
        val accountId = account.id
        val userEmail = account.email
        // Sends the account's organisation, not one chosen by the caller. HistoryRgsDetailMapper
        // receives this instance along with the answer.
        return api.getHistoryDetail("detail", id, account.id_org, rpcTools.buildSign(prefs.currentTimeInMiles, userEmail, accountId), accountId)
            .map { historyDetail -> HistoryRgsDetailMapper(this)(historyDetail) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    fun loadRepairHistory(): Single<*> {
        val account = this.account!!
        val accountId = account.id
        val userEmail = account.email
        // prefs.repairBalloon is read at call time and sent as a parameter. ResponseListUnwrapper
        // takes the list out of the answer.
        return api.getRepairHistory(
            "repair_history",
            accountId,
            rpcTools.buildSign(prefs.currentTimeInMiles, userEmail, accountId),
            prefs.repairBalloon, 100, 0
        )
            .map { s -> ResponseListUnwrapper(s) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /** A loaded request of the account's organisation with its balloons (GNS history detail). */
    fun loadDetail(id: Int): Single<*> {
        // The caller's id picks the entry, and the organisation is always the account's.
        val account = this.account!!
        return api.getLoadedDetail("detail", id, account.id_org, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id), account.id)
            .map { HistoryLoadedDetailMapper(it) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /** An acception of the account's organisation with its balloons (GNS history detail). */
    fun loadAcceptedHistoryDetail(id: Int): Single<*> {
        val account = this.account!!
        return api.getAcceptedDetail("detail", id, account.id_org, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id), account.id)
            .map { HistoryAcceptedDetailMapper(it) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    fun loadRealisedList(id_org: Int): Single<*> {
        val account = this.account!!
        val id = account.id
        val email = account.email
        // Same 0-means-own-organisation rule as loadHistoryList; HistoryLoadSaver stores the
        // answer.
        val inputID = if (id_org == 0) account.id_org else id_org
        return api.getRealisedList("list", inputID, rpcTools.buildSign(prefs.currentTimeInMiles, email, id), id, 100, 0)
            .map { balloonLoads -> HistoryLoadSaver(this)(balloonLoads) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /** Sync: the organisation's acceptions into history_accept (0 = the account's organisation). */
    fun loadHistory(idOrg: Int): Single<*> = loadHistoryList(idOrg)

    /** Sync: the organisation's requests into history_load. */
    fun syncHistory(idOrg: Int): Single<*> = loadRealisedList(idOrg)

    /** Sync after a GNS upload: both history lists of the account's organisation. */
    fun syncFloatHistory(): Single<*> = loadHistory(0).flatMap { syncHistory(0) }

    /**
     * Read from prefs on every access, so a sign-out between calls gives null and the next call's
     * !! throws.
     */
    private val account: UserAccount?
        private get() = prefs.account

    /** A subscriber's realisations from the server, the first three (FirstThreeListMapper). */
    fun loadRealisationHistory(abonent: String): Single<List<RealisationHistory>> {
        val account = this.account!!
        // Signs with rpcTools.sign, where the other calls here use buildSign. The cast below is
        // unchecked, so a list of another element type fails only when its elements are read.
        return api.getSubscriberHistory("history", account.id, abonent, rpcTools.sign(prefs.currentTimeInMiles, account.email, account.id))
            .map { @Suppress("UNCHECKED_CAST") (FirstThreeListMapper(it) as List<RealisationHistory>) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }
}
