package uz.ssd.egaz.model.interactor

import app.balloon.rgs.HistoryRgsDetailMapper2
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

class ListInteractor(private val RRealisationReturnListDao: HistoryRgsListDao, private val localDb: InspectorDaoContract, private val api: ApiService, private val schedulers: DispatcherProvider, private val rc: ResourceManager, private val prefs: Prefs, private val rpcTools: RpcTools) {
    fun loadBalloonDetail(id: Int): Single<*> {
        val account = prefs.account
        val accountId = account!!.id
        val userEmail = account.email
        return api.getHistoryDetail("detail", id, account.id_org, rpcTools.buildSign(prefs.currentTimeInMiles, userEmail, accountId), accountId)
            .map { historyDetail -> HistoryRgsDetailMapper2(historyDetail) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /**
     * Every saved record gets the same status. The two zeros and the null are fixed for all
     * entries.
     */
    fun saveRealizedBalloons(balloonsRealized: List<BallonsRealized>, status: Int) {
        // Presized to the input size. An empty input saves an empty list.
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
        // The whole batch goes to the local database in one saveAll call.
        localDb.ignoreAll(localBalloons)
    }
}
