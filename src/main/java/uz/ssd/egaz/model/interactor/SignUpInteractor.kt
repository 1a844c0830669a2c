package uz.ssd.egaz.model.interactor

import app.tls.ApiService
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools

/**
 * This class only holds its four dependencies and declares no members.
 */
class SignUpInteractor(private val api: ApiService,
                       private val schedulers: DispatcherProvider,
                       private val prefs: Prefs,
                       private val rpcTools: RpcTools){
}
