/*
 * Bundles the API, schedulers, local interactor, signer, database and prefs for profile code; it
 * has no body and no methods of its own.
 */
package uz.ssd.egaz.model.interactor

import app.tls.ApiService
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools

class ProfileInteractor(val api: ApiService, val schedulers: DispatcherProvider, @JvmField val local: LocalInteractor, val rpcTools: RpcTools, @JvmField val dbLocal: AppDatabase, @JvmField val prefs: Prefs)
