package uz.ssd.egaz.presentation.scan

import navigation.ScreenRouter
import forms.ResultPublisher
import messages.SystemMessageSender
import app.presenter.BasePresenter
import moxy.InjectViewState
import uz.ssd.egaz.model.interactor.LocalInteractor
import uz.ssd.egaz.model.interactor.SubscriberInteractor
import uz.ssd.egaz.model.system.ResourceManager

/**
 * Presenter class of Scanning screen.
 * After code is scanned, post event is passed to source screen via [ResultPublisher]
 * with requestCode and code scanned
 */
@InjectViewState
class ScanningPresenter(
    interactor: LocalInteractor,
    interactorSub: SubscriberInteractor,
    private val systemMessageNotifier: SystemMessageSender,
    private val router: ScreenRouter,
    resource: ResourceManager,
    private val codeScannerController: ResultPublisher
) : BasePresenter<ScanView>() {

    /**
     * Exits the scanner before posting, so subscribers such as SaleBalloonsPresenter get the
     * request code and the raw scanned text after navigation back is issued.
     */
    fun onCodeScanned(requestCode: Int, code: String) {
        router.sendCancel()
        codeScannerController.post(requestCode, code)
    }
}
