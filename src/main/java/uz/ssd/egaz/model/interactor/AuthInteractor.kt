package uz.ssd.egaz.model.interactor

import app.tls.ApiService
import app.locale.DispatcherProvider
import io.reactivex.Single
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.system.ResourceManager

/**
 * Holds the remote API, dispatchers, resources and preferences. login stores the signed-in account.
 */
class AuthInteractor(private val api: ApiService, private val schedulers: DispatcherProvider, private val res: ResourceManager, private val prefs: Prefs) {

    /**
     * A failure answer (wrong password, unknown user) becomes an ApiError carrying the server's
     * message. On success the account is written to prefs before it is delivered on main.
     */
    fun login(email: String, password: String, latLong: String, ip: String, device: String): Single<UserAccount> =
        api.login(email, password, latLong, ip, device)
            .map { response ->
                if (response.isFailure || response.data == null) throw response.toError()
                response.data
            }
            .doOnSuccess { prefs.account = it }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
}
