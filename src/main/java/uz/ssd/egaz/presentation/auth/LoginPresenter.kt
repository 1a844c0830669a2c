/*
 * Drives the login screen. It keeps the last location as a "lat,long" string and sends it to
 * AuthInteractor.login along with the credentials, the given ip and a device description. Progress
 * shows while the request runs, then Screens.HOME opens on success, or ErrorHandler receives the
 * error and shows a message.
 */
package uz.ssd.egaz.presentation.auth

import android.location.Location
import android.os.Build
import logging.Logger
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import navigation.Screens
import uz.ssd.egaz.model.interactor.AuthInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler
import app.sync.support.ProgressMessageView

@InjectViewState
class LoginPresenter(private val interactor: AuthInteractor,
                     private val errorHandler: ErrorHandler,
                     val router: ScreenRouter) : BasePresenter<ProgressMessageView>(){

    /**
     * Sent as the location until updateLocation first runs.
     */
    private var latLong: String = "41.311081,69.240562"

    fun login(email: String, password: String, ip: String) {
        Logger.log("My Location: $latLong")
        // An empty email or password returns silently, while a value of only spaces still passes.
        if(email.isNotEmpty() && password.isNotEmpty()){
            val disposable = interactor.login(email, password, latLong, ip,"Device:${Build.DEVICE} Model:${Build.MODEL}")
                    .doOnSubscribe { viewState.showEmptyProgress(true) }
                    .doAfterTerminate { viewState.showEmptyProgress(false) }
                    .subscribe({router.showScreen(Screens.HOME)},
                            { errorHandler.handle(it) { viewState.showMessage(it) }})
            addSubscription(disposable)
        }
    }

    fun updateLocation(location: Location){
        Logger.log("Lat %s", location.latitude)
        // Latitude 40.5 and longitude 70.25 give "40.5,70.25".
        val latLong = "%s,%s".format(location.latitude.toString(),location.longitude.toString())
        this.latLong = latLong
    }

}
