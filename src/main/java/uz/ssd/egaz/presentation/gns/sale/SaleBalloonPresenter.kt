package uz.ssd.egaz.presentation.gns.sale

import app.dialogs.DateUtils
import app.presenter.BasePresenter
import app.sale.balloon.BalloonSendHandler
import app.sale.balloon.HandleSendFailure
import app.sale.balloon.HandleSendErrorCallback
import app.sale.balloon.SaleBalloonView
import app.sale.balloon.ShowLoadingOnDone
import app.sale.balloon.ShowLoadingOnComplete
import app.sale.balloon.ShowSentQuantity
import forms.ResultPublisher
import moxy.InjectViewState
import navigation.ScreenRouter
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation
import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor
import uz.ssd.egaz.model.interactor.DictionaryInteractor
import uz.ssd.egaz.model.interactor.LocalInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler
import java.util.Calendar

@InjectViewState
class SaleBalloonPresenter(
    val dictionaryInteractor: DictionaryInteractor,
    val balloonInteractor: BalloonGNSInteractor,
    val localInteractor: LocalInteractor,
    val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    val pref: Prefs,
    val resource: ResourceManager,
    val codeScannerController: ResultPublisher
) : BasePresenter<SaleBalloonView>() {

    /**
     * Passed as balloonType when a scan arrives. It stays -1 until set from outside.
     */
    var selectedIndex = -1
    var returnable = false
    /**
     * online and offline override the stored workOfflineMode preference. online wins if both are
     * true.
     */
    var online = false
    var offline = false
    var confirmed =false
    /**
     * A one-time message that replaces the handled error on the next local failure, then is
     * cleared.
     */
    var errorMessage: String? = null
    val prefs get() = pref
    val resourceManager get() = resource

    /** A code from the hardware scanner, handled like a typed one. */
    fun addBalloon(balloonType: Int, balloonId: Long) = submit(balloonType, balloonId)

    /** The monthly flow: balloons taken in from the inspector with this kod; offline they are stored for the local list and the sync,
     * under the station's own organisation, which the senders send as id_org (as the online send does). */
    fun submitMonth(idOrg: Int, inspectorKod: String, date: String, codes: List<Long>) =
        if (pref.workOfflineMode) send(balloonInteractor.storeAcceptation(BalloonAcceptation(inspectorKod, pref.account!!.id_org, date), codes).toSingleDefault(SendingResponse(codes.size)), codes)
        else send(balloonInteractor.addInspectorBalloon(inspectorKod, date, ArrayList(codes.map { it.toString() })), codes)

    /** Filled balloons on a new request to the RGS idOrg, as RequestBalloonAction sends a stored one; offline the batch is stored
     * under a local id (the time in seconds, apart from the server's request ids; ballon_gns_request keeps no mahallas). */
    fun saveBalloons(idOrg: Int, reserveId: Int, idVehicle: Long?, idDriver: String?, inspectorId: String?, date: String, mahallas: LongArray?, codes: List<Long>) =
        if (pref.workOfflineMode) send(balloonInteractor.storeRequest(BalloonRequesting((System.currentTimeMillis() / 1000).toInt(), idOrg.toString(), date, reserveId, idVehicle, idDriver), codes).toSingleDefault(SendingResponse(codes.size)), codes)
        else send(balloonInteractor.addBalloon(0, reserveId, idVehicle, idOrg.toString(), date, idDriver, codes.map { it.toString() }, mahallas), codes)

    /** The server's answer (or, offline, the stored batch) is a SendingResponse: ShowSentQuantity shows its count, HandleSendFailure the error. */
    private fun send(call: io.reactivex.Single<*>, codes: List<Long>) {
        addSubscription(call.doOnSubscribe(ShowLoadingOnComplete(this))
            .doAfterTerminate { viewState.showLoading(false) }
            .subscribe({ ShowSentQuantity(this)(it as SendingResponse) }, HandleSendFailure(this, codes)))
    }


override fun onFirstViewAttach() {
// Only scanner results with code 2 start a sale. Data that does not parse as a Long is ignored.
addSubscription(codeScannerController.eventStream.subscribe { result ->
if (result.code == 2) {
val balloonId = result.data.toLongOrNull() ?: return@subscribe
submit(selectedIndex, balloonId)
}
})
}
    /**
     * Returns false when there is no account. The value "15" passes any account. Otherwise entries
     * are matched exactly, so "3,7" allows region 7 but not 17.
     */
    fun isRegionAllowed(regions: String): Boolean {
        return if (pref.account != null) {
            if (regions == "15") {
                return true
            }
            regions.split(",").contains(pref.account!!.id_region.toString())

        } else false
    }

    fun submitRemote(balloonType: Int, balloonId: Long) {
        val sale = dictionaryInteractor.loadReserveDetail(balloonType, balloonId)
            .doOnSubscribe(ShowLoadingOnDone(this))
            .doAfterTerminate { viewState.showLoading(false) }
            .subscribe(
                BalloonSendHandler(this, balloonId),
                HandleSendErrorCallback(this, balloonId)
            )
        addSubscription(sale)
    }

    fun submitLocal(balloonId: Long) {
        val sale = localInteractor.localDb.findActiveByKod(balloonId)
            .subscribeOn(localInteractor.schedulers.io())
            .observeOn(localInteractor.schedulers.main())
            .doOnSubscribe { viewState.showLoading(true) }
            .doAfterTerminate { viewState.showLoading(false) }
            .subscribe(
                { balloon ->
                    val currentDate = DateUtils.formatDate(
                        Calendar.getInstance().time,
                        DateUtils.shortDateFormat
                    )
                    if (balloon != null) {
                        // sts 5 is rejected before any other check.
                        if (balloon.sts == 5) {
                            viewState.showMessage(resource.getString2(R.string.balloon_deactive), true)
                        } else {
                            val isSmrOver30Days = balloon.lr != null && DateUtils.isOver30Days(balloon.lr!!, currentDate)
                            // The balloon is marked sold unless the sale is returnable and sts is
                            // 3. That one case shows balloon_cannot_be_return2 instead.
                            if (!returnable || balloon.sts != 3) {
                                // Sotilgan deb belgilash
                                viewState.showBalloonSold(TupleBalloon(balloonId, "32000"))
                            } else {
                                viewState.showMessage(resource.getString2(R.string.balloon_cannot_be_return2), true)
                            }
                        }
                    }
                },
                that@{ error ->
                    val message = errorMessage
                    // Cleared after showing, so it covers only one failure.
                    if (message != null) {
                        viewState.showMessage(message, true)
                        errorMessage = null
                    } else errorHandler.handleError(error, ShowSaleErrorAction(this))
                }
            )
        addSubscription(sale)
    }
    /**
     * Explicit online or offline flags decide first. The stored preference applies only when
     * neither is set.
     */
    fun submit(balloonType: Int, balloonId: Long) {
        if (online) {
            submitRemote(balloonType, balloonId)
        } else if (offline) {
            submitLocal(balloonId)
        } else {
            if (pref.workOfflineMode) {
                submitLocal(balloonId)
            } else {
                submitRemote(balloonType, balloonId)
            }
        }
    }
}
