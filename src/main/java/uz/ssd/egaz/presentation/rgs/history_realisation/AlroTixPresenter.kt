package uz.ssd.egaz.presentation.rgs.history_realisation

import forms.ResultPublisher
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import app.alrotix.AlroTixView
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class AlroTixPresenter(
    private val errorHandler: ErrorHandler,
    private val router: ScreenRouter,
    private val prefs: Prefs,
    private val codeScannerController : ResultPublisher,
    private val history: HistoryInteractor
):BasePresenter<AlroTixView>(){
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only scanner events with code 22 are used here; their data is shown as a toast.
        addSubscription(codeScannerController.eventStream.subscribe {
            if (it.code==22){
                viewState.showToast(it.data)
            }
        })
    }
}
