/*
 * Loads two lists into the view: the stored hash-code balloon rows first, then the new balloons
 * from ballonNewdao, each with the loading indicator shown while it runs. Uploads go through
 * upload, which sends a Single, runs a success action with the answer and then calls
 * onFirstViewAttach again, so both lists reload after every successful send or delete. List load
 * errors go to errorHandler with a BalloonSearchHandler, which can put a string into the view's
 * input.
 */
package uz.ssd.egaz.presentation.rgs.db

import app.balloon.ConfirmBalloonSent
import app.balloon.HandleInfoError
import app.balloon.HandleOtherError
import app.balloon.ListAddNewBalloonView
import app.balloon.SaveBalloonCode
import app.balloon.ShowBalloonsOrEmpty
import app.dao2.HashCodeBalloonStore
import app.dao2.HistoryLoadDaoContract
import app.dao2.InspectorDaoContract
import app.dao2.LocationProvider
import io.reactivex.Single
import moxy.InjectViewState
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import navigation.ScreenRouter
import app.presenter.BasePresenter
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class ListAddNewBalloonPresenter(
    val balloonRealization: HashCodeBalloonStore,
    val realisation: InspectorDaoContract,
    val ballonNewdao: LocationProvider,
    val subscriberDao: HistoryLoadDaoContract,
    val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    private val ballonInteractor: BalloonRGSInteractor
) : BasePresenter<ListAddNewBalloonView>() {

    /**
     * ShowBalloonsOrEmpty receives the loaded list; a failure goes to errorHandler with a
     * BalloonSearchHandler for its text.
     */
    private fun subscribeNewBalloons() {
        addSubscription(
            ballonNewdao.getAll()
                .doOnSubscribe { viewState.setLoading(true) }
                .doAfterTerminate { viewState.setLoading(false) }
                .subscribe(ShowBalloonsOrEmpty(this)::invoke,
                    { errorHandler.handleError(it, BalloonSearchHandler(this)) })
        )
    }


    /**
     * Runs on first attach and again after each successful upload; the new balloons load only
     * after the stored rows succeed or fail, never in parallel with them.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        addSubscription(
            balloonRealization.getAll()
                .doOnSubscribe {
                    // The input is cleared (flag false) before the load starts.
                    viewState.setInputText("", false)
                    viewState.setLoading(true)
                }
                .doOnTerminate { viewState.setLoading(false) }
                .subscribe({
                    viewState.appendBalloons(it, true)
                    // Started only after the stored rows are appended.
                    subscribeNewBalloons()
                }, { error ->
                    // the new balloons are still loaded before the error is reported
                    addSubscription(
                        ballonNewdao.getAll()
                            .doOnSubscribe { viewState.setLoading(true) }
                            .doAfterTerminate { viewState.setLoading(false) }
                            .subscribe(ShowBalloonsOrEmpty(this)::invoke,
                                { errorHandler.handleError(it, BalloonSearchHandler(this)) })
                    )
                    // This runs right after the second load is subscribed, without waiting for it
                    // to finish.
                    errorHandler.handleError(error, BalloonSearchHandler(this))
                })
        )
    }

    /** Runs [send] on the server, then [done] with its answer (forget the row, say so), then reloads both lists; [failed] shows the error. */
    private fun <T> upload(send: Single<T>, done: (T) -> Unit, failed: (Throwable) -> Unit = HandleInfoError(this)) = addSubscription(send
        .doOnSubscribe { viewState.setLoading(true) }.doFinally { viewState.setLoading(false) }
        .subscribe({ done(it); onFirstViewAttach() }, failed))

    /** Removes stored rows and reloads both lists. */
    private fun forget(action: () -> Unit) = upload(Single.just(Unit), { action() })

    /**
     * Sends the row's request id, abbottKod, code and coordinates (longitude before latitude);
     * SaveBalloonCode handles the answer, and HandleOtherError replaces the default
     * HandleInfoError on failure.
     */
    fun sendRealisation(b: HashCodeBalloon) = upload(ballonInteractor.realizeBalloonDetailed(b.idRequest, b.abbottKod, b.code,
        b.location_lon, b.location_lat), SaveBalloonCode(this, b), HandleOtherError(this))

    /**
     * Failures use the default HandleInfoError; ConfirmBalloonSent gets the answer before both
     * lists reload.
     */
    fun sendNewBalloon(b: NewBalloonInfo) = upload(ballonInteractor.addNewBalloon(b), ConfirmBalloonSent(this, b))

    /**
     * Single.just(Unit) succeeds at once, so the delete by serial runs as the success action, then
     * both lists reload, with the loading flag toggled around it.
     */
    fun deleteNewBalloon(b: NewBalloonInfo) = forget { ballonNewdao.deleteBySerial(b.serial) }
}
