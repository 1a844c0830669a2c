/*
 * Collects balloon codes to return, from scanner events with code 25 and via typed codes, keeping
 * each code once in selectedBalloons and showing each new one in the view. Typed codes are looked
 * up with findDisposeInformation, and the result or error goes to an action object together with
 * the code. returnBalloons sends one request per code through BalloonRgsLoader when the network is
 * available; otherwise it stores each as a BalloonReturn locally and submits the subscriber
 * screen. Loading, finishing and error display are delegated to small action objects that receive
 * this presenter.
 */
package uz.ssd.egaz.presentation.rgs.rgs_sale

import wf.SubscriberId
import bytes.WrappedByteString
import screens.ScannerScreen
import forms.ResultPublisher
import io.reactivex.Observable
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import fh.ReturnBalloonsView
import fh.ReturnBalloonsFinish
import fh.ReturnBalloonsHandleError
import fh.ReturnBalloonsHandleTextError
import fh.ReturnBalloonsReturnAction
import fh.ReturnBalloonsShowLoading
import fh.ReturnBalloonsShowLoadingCopy
import app.balloon.rgs.BalloonRgsLoader
import screens.SubscriberScreen
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor
import uz.ssd.egaz.model.interactor.DictionaryInteractor
import uz.ssd.egaz.model.interactor.LocalInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class ReturnBalloonsPresenter(
    private val balloonInteractor: BalloonRGSInteractor,
    private val interactor: DictionaryInteractor,
    localInteractor: LocalInteractor,
    val errorHandler: ErrorHandler,
    resourceManager: ResourceManager,
    val router: ScreenRouter,
    private val codeScannerController :ResultPublisher,
    private val pref: Prefs,
    @SubscriberId val subscriberId : String
) : BasePresenter<ReturnBalloonsView>() {

    /**
     * Public and mutable; returnBalloons() sends whatever this list holds at the time of the call.
     */
    val selectedBalloons = arrayListOf<TupleBalloon>()

    /** The balloons picked to return (the list the delete confirmation edits). */
    val returnBalloons get() = selectedBalloons

    private fun setError(error: Throwable) {
        ReturnBalloonsHandleTextError(this)(error)
    }

    fun addBalloonIfAbsent(balloonKod: Long) {
        // Deduplicates by kod: scanning 5012 twice adds and shows it only once.
        if (selectedBalloons.any { it.kod == balloonKod }) {
            return
        } else {
            val newBalloon = TupleBalloon(balloonKod, "")
            selectedBalloons.add(newBalloon)
            viewState.showBalloon(newBalloon)
        }
    }

    fun returnBalloons(){
        // With nothing selected, nothing is sent, stored or navigated.
        if (selectedBalloons.isEmpty()){
            return
        }
        // A non-numeric request id falls back to 0, so "12" gives 12 and "abc" gives 0.
        val requestId = pref.requestId.toIntOrNull() ?: 0
        val selectedBalloonIds = selectedBalloons.map { it.kod }
        // Network availability is checked once per call and decides whether a request stream
        // exists at all.
        val requestObservable:Observable<Long>? = if (balloonInteractor.networkManager.isNetworkAvailable()) {
            // flatMap merges the per-code requests, so their results may arrive in any order and
            // each emitted Long reaches ReturnBalloonsFinish separately.
            Observable.fromIterable(selectedBalloonIds)
                .flatMap (BalloonRgsLoader(balloonInteractor,requestId)::invoke)
                .subscribeOn(balloonInteractor.schedulers.io())
                .observeOn(balloonInteractor.schedulers.main())

        } else {
            // offline: the returns are stored locally
            selectedBalloonIds.forEach {
                // Inserts run on the calling thread, one per selected code, all with the same
                // requestId.
                balloonInteractor.returnBalloonDao.insert(BalloonReturn(it, requestId))
            }
            null
        }
        // Online, each result goes to ReturnBalloonsFinish and errors to setError; when the stream
        // is null the elvis after this block submits the subscriber screen for subscriberId.
        requestObservable?.run {
            addSubscription(
                doOnSubscribe { ReturnBalloonsShowLoadingCopy(this@ReturnBalloonsPresenter)(it) }
                    .doAfterTerminate { viewState.setProgress(false) }
                    .subscribe({
                        ReturnBalloonsFinish(this@ReturnBalloonsPresenter)(it)
                    }, ::setError)
            )

        }?: router.submit(WrappedByteString(SubscriberScreen(null, subscriberId, null)))
    }
    /** The scanner screen; its result comes back with [requestCode]. */
    fun changeToScannerAnal(requestCode: Int) = router.sendRequest(ScannerScreen(requestCode))

    /** A typed code: checked on the server, then added (also when the check fails, after its message). */
    fun checkBalloon(code: Long) {
        // Progress is shown on subscribe and hidden in doFinally; both the success and the error
        // action receive the typed code along with the result or error.
        addSubscription(interactor.findDisposeInformation(pref.idOrganisation, code)
            .doOnSubscribe { ReturnBalloonsShowLoading(this)(it) }
            .doFinally { viewState.setProgress(false) }
            .subscribe({ ReturnBalloonsReturnAction(this, code)(it) }, { ReturnBalloonsHandleError(this, code)(it) }))
    }

    override fun onFirstViewAttach() {
        addSubscription(codeScannerController.eventStream.subscribe {
            // Only code 25 carries a balloon code as text, e.g. data "5012" adds 5012 unless it is
            // already selected.
            if (it.code==25){
                // Event data that does not parse as a Long is ignored.
                it.data.toLongOrNull()?.let(::addBalloonIfAbsent)
            }
        })
    }

}
