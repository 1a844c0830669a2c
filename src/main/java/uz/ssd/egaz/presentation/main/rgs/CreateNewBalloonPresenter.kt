/*
 * Passes scanner results to the view: once the view first attaches, it subscribes to the
 * ResultPublisher's eventStream. Only events whose code equals requestCode, which is 1, reach
 * showStatus with their data, and events with any other code are dropped.
 */
package uz.ssd.egaz.presentation.main.rgs

import app.balloon2.CreateBalloonView
import app.presenter.BasePresenter
import forms.ResultPublisher
import navigation.ScreenRouter
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler
import moxy.InjectViewState

@InjectViewState
class CreateNewBalloonPresenter(
    val interactor: BalloonRGSInteractor,
    val errorHandler: ErrorHandler,
    private val pref: Prefs,
    private val codeScannerController: ResultPublisher,
    val router: ScreenRouter
) : BasePresenter<CreateBalloonView>() {

    private val requestCode = 1

    /**
     * Exposes the injected Prefs read-only to callers outside the presenter.
     */
    val prefs get() = pref

    /** The request code the scanner screen posts its result with. */
    val scanListener get() = requestCode

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        addSubscription(codeScannerController.eventStream.subscribe {
            if (it.code == requestCode) {
                viewState.showStatus(it.data)
            }
        })
    }
}
