/*
 * Collects balloons for repair and saves them. On first attach it loads organisation names, then
 * the dictionary list shown as organisations, and it listens for scanner results with code 1. Each
 * scanned or typed code is looked up with loadBalloons, and the result goes to AddRepairAction
 * along with the original text. updateStatus and updateRepairDate replace rows by id and push a
 * copy to the view, and repairBalloons saves the rows one at a time in list order.
 */
package uz.ssd.egaz.presentation.repair

import app.balloon.view.AddRepairAction
import app.balloon.view.RepairErrorAction
import app.balloon.view.SaleBalloonsRepairView
import app.balloon.view.ShowProgressAction
import app.presenter.BasePresenter
import app.balloon.view.OnRepairErrorAction
import app.balloon.view.OnRepairResponseAction
import io.reactivex.Observable
import java.util.Date
import navigation.Screens
import uz.ssd.egaz.entity.balloon.BalloonRepair
import uz.ssd.egaz.entity.balloon.BalloonStatus
import forms.ResultPublisher
import java.text.SimpleDateFormat
import java.util.Locale
import moxy.InjectViewState
import navigation.ScreenRouter
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.BalloonRepairInteractor
import uz.ssd.egaz.model.interactor.DictionaryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class SaleBalloonsRepairPresenter(
        private val dictionaryInteractor: DictionaryInteractor,
        private val balloonInteractor: BalloonRepairInteractor,
        val errorHandler: ErrorHandler,
        private val prefs: Prefs,
        val router: ScreenRouter,
        private val codeScannerController: ResultPublisher) : BasePresenter<SaleBalloonsRepairView>() {
    /**
     * Repair dates are stored as year-month-day text in the default locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * The presenter owns this list; the view only receives copies of it.
     */
    val balloons = ArrayList<BalloonRepair>()
    /**
     * Passed as the rgs_id of every lookup; it starts at -1.
     */
    var selectedBalloonIndex = -1


    fun loadBalloons(rgs_id: Int, kod_code: String) {
        // toLong throws NumberFormatException for non-numeric code. This happens synchronously,
        // before anything is subscribed, so it is passed to the error action here.
        val code = try {
            kod_code.toLong()
        } catch (e: NumberFormatException) {
            RepairErrorAction(this)(e)
            return
        }
        // ShowProgressAction runs on subscribe, and doFinally hides loading after success, error
        // or dispose; for "0042" the lookup uses 42, but AddRepairAction gets "0042".
        val single = dictionaryInteractor.loadReserveDetail(rgs_id, code).doOnSubscribe(ShowProgressAction(this))
        addSubscription((single as io.reactivex.Single<uz.ssd.egaz.entity.balloon.BalloonInfoData>).doFinally { viewState.showLoading(false) }.subscribe(
                AddRepairAction(this,kod_code), RepairErrorAction(this)))


    }

    override fun onFirstViewAttach() {
       // The dictionary loads only after names succeed, so loading stays on across both steps; it
       // is hidden here if the names fail and by doFinally once the dictionary finishes.
       addSubscription(dictionaryInteractor.loadOrganizationNames()
                .doOnSubscribe { viewState.showLoading(true) }
                .subscribe(
                        {addSubscription((dictionaryInteractor.dictionary.getDictionary() as io.reactivex.Single<List<Any>>).doFinally { viewState.showLoading(false) }
                                .subscribe(RepairBalloonsListShower(this),RepairErrorHandler(this) ))  },{error ->
                    viewState.showLoading(false)
                    errorHandler.handleError(error, RepairErrorMessageShower(this))}))




        // Code 1 matches the ScannerScreen(1) request made by openScanner.
        addSubscription(codeScannerController.eventStream.subscribe({ message ->
            if (message.code == 1) {
                loadBalloons(selectedBalloonIndex, message.data)

            }

        }))


    }

    /** Back: leaves the screen. */
    fun initRouter() = router.sendCancel()

    /** The camera scanner; its result comes back with code 1. */
    fun openScanner() = router.sendRequest(screens.ScannerScreen(1))

    /** A typed balloon code, looked up like a scanned one. */
    fun addBalloon(code: String) = loadBalloons(selectedBalloonIndex, code)

    fun updateStatus(id: Int, status: BalloonStatus) = change(id) { it.copy(status = status) }

    fun updateRepairDate(id: Int, date: Date) = change(id) { it.copy(dtRepaired = dateFormat.format(date)) }

    /**
     * Only the first row with the id changes, and an unknown id does nothing; the view gets a new
     * copy of the list.
     */
    private fun change(id: Int, update: (BalloonRepair) -> BalloonRepair) {
        val index = balloons.indexOfFirst { it.id == id }
        if (index < 0) return
        balloons[index] = update(balloons[index])
        viewState.updateRepairs(ArrayList(balloons))
    }

    /** Saves each collected balloon as repaired for the organisation with the status; saved rows leave the list. */
    fun repairBalloons(orgId: Int, statusId: String?) {
        // The loop runs over a copy, so removing saved rows does not disturb it; concatMapSingle
        // sends one request at a time in order, and the first error ends the stream, so the
        // remaining balloons are not sent.
        addSubscription(Observable.fromIterable(ArrayList(balloons))
            .concatMapSingle { balloonInteractor.repairBalloon(orgId, statusId, it) }
            .doOnSubscribe { viewState.showLoading(true) }
            .subscribe(OnRepairResponseAction(this), OnRepairErrorAction(this)))
    }
}
