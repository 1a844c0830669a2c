package uz.ssd.egaz.model.interactor

import app.tls.ApiService
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools

/**
 * Holds API, dispatchers, local file access, signing, the database and prefs, and declares no
 * members.
 */
class ProfileInteractor(private val api: ApiService, private val schedulers: DispatcherProvider, private val local: LocalInteractor, private val rpcTools: RpcTools, private val dbLocal: AppDatabase, private val pref: Prefs)
