package uz.ssd.egaz.model.interactor

import com.squareup.moshi.Moshi
import app.tls.ApiService
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.system.NetworkManager
import uz.ssd.egaz.util.RpcTools

/**
 * networkManager and moshi are only constructor parameters and are not kept as properties.
 */
class BalloonRepairInteractor(private val api: ApiService, private val schedulers: DispatcherProvider, networkManager: NetworkManager, private val prefs: Prefs, moshi: Moshi, private val rpcTools: RpcTools)
