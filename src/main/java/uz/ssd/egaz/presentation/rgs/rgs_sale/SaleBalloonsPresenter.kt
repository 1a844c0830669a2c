/*
 * Presenter for the balloon sale screen. It holds a working list of TupleBalloon entries that the
 * view displays and that a sale submits. Balloons enter the list in two ways: through loadBalloon,
 * once LocalInteractor.check1 confirms the series, or from scanner events with code 20 handled in
 * onFirstViewAttach. sellBalloons reads the request, location and subscriber values from Prefs and
 * the injected ids, then sends the list through BalloonRGSInteractor. Each Rx chain toggles the
 * view's progress indicator, routes failures to ErrorHandler and is passed to addSubscription.
 */
package uz.ssd.egaz.presentation.rgs.rgs_sale

import fh.SaleBalloonsSuccess
import fh.SaleBalloonsView
import navigation.ScreenRouter
import forms.ResultPublisher
import messages.SystemMessageSender
import app.presenter.BasePresenter
import moxy.InjectViewState
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor
import uz.ssd.egaz.model.interactor.DictionaryInteractor
import uz.ssd.egaz.model.interactor.LocalInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler
import wf.SubscriberId
import wf.SubscriberRelationId

@InjectViewState
class SaleBalloonsPresenter constructor(
        val balloonInteractor: BalloonRGSInteractor,
        private val interactor: DictionaryInteractor,
        val localInteractor: LocalInteractor,
        private val errorHandler: ErrorHandler,
        val resourceManager: ResourceManager,
        val router: ScreenRouter,
        val codeScannerController: ResultPublisher,
        val systemMessageNotifier: SystemMessageSender,
        private val pref: Prefs,
        @SubscriberId private val subscriberId: String,
        @SubscriberRelationId private val subscriberRelationID: String
) : BasePresenter<SaleBalloonsView>() {

    val balloons: ArrayList<TupleBalloon> = arrayListOf()

    val prefs get() = pref

    fun loadBalloon(series: String, number: Int?) {
        // A series that is not a number is checked as 0, and the boolean from check1 decides
        // between adding the balloon and showing the not-found message.
        val param = localInteractor.check1(series.toLongOrNull() ?: 0L, pref.idNumberRequest, number)
                .doOnSubscribe { viewState.setProgress(true) }
                .doFinally { viewState.setProgress(false) }
                .subscribe({ t ->
                    if(t) {
                        addDefaultBalloon(series.toLongOrNull() ?: 0L)
                    } else {
                        showError(resourceManager.getString(R.string.not_found_error))
                    }
                }, { throwable ->
                    errorHandler.handleError(throwable, ErrorMessageForwarder(this))
                })
        addSubscription(param)
    }

    /**
     * Replaces the whole list with one balloon carrying a fixed amount string, but only when no
     * entry already has the same kod. For example, with kod 5 listed, type 5 changes nothing and
     * the view is not refreshed, while type 7 leaves just [7].
     */
    fun addDefaultBalloon(type: Long) {
        var isAvailable = false
        for (balloon in balloons) {
            if (balloon.kod == type) {
                isAvailable = true
                break
            }
        }

        if (!isAvailable) {
            balloons.clear()
            val result = TupleBalloon(type, "32000.00")
            balloons.add(result)
            viewState.showBalloons(balloons)
        }
    }

    fun sellBalloons() {
        if (balloons.isEmpty()) return

        // A subscriber id of "-10" stops the sale with an error message before any request is
        // built.
        if (subscriberId == "-10") {
            showError("Something went wrong : ERROR code: -10")
            return
        }

        // A missing or non-numeric requestId becomes 0.
        val idRequest = pref.requestId.toIntOrNull() ?: 0
        val customerId = subscriberId

        if (balloons.isNotEmpty()) {

            val latitude: String
            val longitude: String

            // Stored as "longitude+latitude"
            val longLat = (pref.longLat ?: "69.240562+41.311081").split('+')
            // The first part of the stored pair goes to latitude and the second to longitude. A
            // null pref or a pair without two parts falls back to the default constants.
            latitude = if(longLat.isNotEmpty()) longLat[0] else "69.240562"

            longitude = if(longLat.size == 2) longLat[1] else "41.311081"

            // Each value is also replaced by its default if it has no '.', and the two results are
            // passed on as address and cityId.
            val address =  if(latitude.contains('.')) latitude else "69.240562"
            val cityId = if(longitude.contains('.')) longitude else "41.311081"


            // The isAvailableOffline flag chooses which interactor call is used, and both calls
            // take the same arguments.
            val param = if(pref.isAvailableOffline) {
                balloonInteractor.addBalloonsOnline(balloons, idRequest, customerId, address, cityId, subscriberRelationID)
            } else {
                balloonInteractor.registerBalloons(balloons, idRequest, customerId, address, cityId, subscriberRelationID)
            }

            val disposable = param
                    .doOnSubscribe { viewState.setProgress(true) }
                    .doAfterTerminate { viewState.setProgress(false) }
                    .subscribe({
                        // A successful result is handed to a SaleBalloonsSuccess built around this
                        // presenter.
                        SaleBalloonsSuccess(this)(it)
                    }, { throwable ->
                        errorHandler.handleError(throwable, ErrorMessageForwarder(this))
                    })

            addSubscription(disposable)
        }
    }

    fun showError(message: String) {
        systemMessageNotifier.send(message)
    }

    /**
     * Subscribes once, on first view attach, to results posted on the shared ResultPublisher.
     */
    override fun onFirstViewAttach() {

        // Dispose events from Scan fragment
        val disposeDisposable =
                codeScannerController.eventStream
                        .subscribe { event ->
                            if (event.code == 20) {
                                // Only events with code 20 get here. The scanned text is parsed as
                                // a Long, or 0 when it is not numeric, and looked up for the
                                // organisation stored in prefs.
                                val text = event.data
                                val result = text.toLongOrNull() ?: 0L
                                val disposable = interactor.findDisposeInformation(pref.idOrganisation, result)
                                        .doOnSubscribe {
                                            viewState.setProgress(true)
                                        }
                                        .doFinally {
                                            viewState.setProgress(false)
                                        }
                                        .subscribe({ t ->
                                            viewState.showDisposeCheck(t)
                                        }, { throwable ->
                                            errorHandler.handleError(throwable) {
                                                // This error callback ignores the message and
                                                // instead adds a default balloon for the scanned
                                                // code.
                                                addDefaultBalloon(text.toLongOrNull() ?: 0L)
                                            }
                                        })
                                addSubscription(disposable)
                            }
                        }

        addSubscription(disposeDisposable)
    }
}
