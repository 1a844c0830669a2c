package uz.ssd.egaz.model.interactor

import remote.TlsApi
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.system.ResourceManager

/**
 * Holds the remote API, dispatchers, resources and preferences, and declares no members of its
 * own.
 */
class AuthInteractor(private val api: TlsApi, private val schedulers: DispatcherProvider, private val res: ResourceManager, private val prefs: Prefs)
