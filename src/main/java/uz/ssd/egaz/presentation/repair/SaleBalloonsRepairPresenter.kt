package uz.ssd.egaz.presentation.repair

import app.balloon.view.AddRepairAction
import app.balloon.view.RepairErrorAction
import app.balloon.view.SaleBalloonsRepairView
import app.balloon.view.ShowProgressAction
import app.presenter.BasePresenter
import app.room.ActionDispatcher
import app.rx.support.RetryPolicy
import forms.ResultPublisher
import java.text.SimpleDateFormat
import java.util.Locale
import moxy.InjectViewState
import navigation.ScreenRouter
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.BalloonRepairInteractor
import uz.ssd.egaz.model.interactor.DictionaryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

/**
 * Presenter for balloon repair. It loads organisations on first attach and looks up scanned
 * balloon codes.
 */
@InjectViewState
class SaleBalloonsRepairPresenter(
        private val dictionaryInteractor: DictionaryInteractor,
        private val balloonInteractor: BalloonRepairInteractor,
        val errorHandler: ErrorHandler,
        private val prefs: Prefs,
        private val router: ScreenRouter,
        private val codeScannerController: ResultPublisher) : BasePresenter<SaleBalloonsRepairView>() {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val balloons = ArrayList<Any>()
    /**
     * -1 marks that no index has been chosen.
     */
    var selectedBalloonIndex = -1


    fun loadBalloons(rgs_id: Int, kod_code: String) {
        // toLong throws NumberFormatException for non-numeric code. This happens synchronously,
        // before anything is subscribed.
        val single = dictionaryInteractor.loadReserveDetail(rgs_id, kod_code.toLong()).doOnSubscribe(ShowProgressAction(this))
        addSubscription(db.b_2(single, ActionDispatcher(7, this)).subscribe(
                AddRepairAction(this,kod_code), RepairErrorAction(this)))


    }

    override fun onFirstViewAttach() {
       // Organisations are requested only after organisation names load successfully. The inner
       // subscription joins the same subscription set.
       addSubscription(dictionaryInteractor.loadOrganizationNames()
                .doOnSubscribe { viewState.showLoading(true) }
                .subscribe(
                        {addSubscription(db.b_2(dictionaryInteractor.dictionary.loadOrganizations(), RetryPolicy(5,this))
                                .subscribe(RepairBalloonsListShower(this),RepairErrorHandler(this) ))  },{error ->
                    viewState.showLoading(false)
                    // On failure, the loading indicator is hidden here. On success, it is not
                    // hidden in this method.
                    errorHandler.handleError(error, RepairErrorMessageShower(this))}))




        // Only scanner code 1 triggers a lookup. Other codes are ignored.
        addSubscription(codeScannerController.eventStream.subscribe({ message ->
            if (message.code == 1) {
                loadBalloons(selectedBalloonIndex, message.data)

            }

        }))


    }
}
