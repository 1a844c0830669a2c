/*
 * Sends one balloon-repair report to the server. The stored account supplies the user id and
 * signature, the answer is mapped together with the balloon's code, and the work runs on io with
 * delivery on main.
 */
package uz.ssd.egaz.model.interactor

import com.squareup.moshi.Moshi
import app.balloon.rgs.BalloonRepairMapper
import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.BalloonRepair
import uz.ssd.egaz.entity.balloon.BalloonRepairResponseNew
import app.tls.ApiService
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.system.NetworkManager
import uz.ssd.egaz.util.RpcTools

class BalloonRepairInteractor(private val api: ApiService, private val schedulers: DispatcherProvider, networkManager: NetworkManager, private val prefs: Prefs, moshi: Moshi, private val rpcTools: RpcTools) {
    /** Marks one balloon repaired (status, repair date) by the organisation; the answer is tagged with the balloon's code. */
    fun repairBalloon(orgId: Int, statusId: String?, repair: BalloonRepair): Single<BalloonRepairResponseNew> {
        val account = prefs.account!!
        // statusId may be null and is passed on as it is. orgId comes from the caller, not from
        // the account.
        return api.repairBalloon("repair", repair.id, orgId, statusId, repair.dtRepaired, account.id,
            rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
            .map { BalloonRepairMapper(repair.ballodKod)(it) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }
}
