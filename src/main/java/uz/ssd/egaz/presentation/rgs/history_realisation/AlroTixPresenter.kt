/*
 * Loads a subscriber's realisation history into the view and shows as a toast the data of each
 * scanner event whose code is 22. The event subscription starts on first attach and is held
 * through addSubscription.
 */
package uz.ssd.egaz.presentation.rgs.history_realisation

import forms.ResultPublisher
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import app.alrotix.AlroTixView
import app.alrotix.ErrorAction
import app.alrotix.ShowHistoryAction
import app.alrotix.ShowProgressAction
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class AlroTixPresenter(
    val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    private val prefs: Prefs,
    private val codeScannerController : ResultPublisher,
    val history: HistoryInteractor
):BasePresenter<AlroTixView>(){
    /** The subscriber's last three realisations (ActionClickListener case 2). */
    fun loadHistory(abonent: String) {
        // ShowProgressAction gets the disposable on subscribe; doFinally hides progress after
        // success, error or disposal alike.
        addSubscription(history.loadRealisationHistory(abonent)
            .doOnSubscribe { ShowProgressAction(this)(it) }
            .doFinally { viewState.showProgress(false) }
            .subscribe({ ShowHistoryAction(this)(it) }, { ErrorAction(this)(it) }))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        addSubscription(codeScannerController.eventStream.subscribe {
            // Events with any other code are ignored here.
            if (it.code==22){
                viewState.showToast(it.data)
            }
        })
    }
}
