package uz.ssd.egaz.model.interactor

import app.tls.ApiService
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools

/**
 * This class only holds its four dependencies; the screens build their requests from them.
 */
class SignUpInteractor(@JvmField val api: ApiService,
                       @JvmField val schedulers: DispatcherProvider,
                       @JvmField val prefs: Prefs,
                       @JvmField val rpcTools: RpcTools){
}
