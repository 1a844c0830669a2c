package uz.ssd.egaz.presentation.gns.db

import moxy.InjectViewState
import app.presenter.BasePresenter
import app.balloon.gns2.BalloonListView
import navigation.ScreenRouter
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class ListBalloonPresenter(
    val ballonInteractor: BalloonGNSInteractor,
    val errorHandler: ErrorHandler,
    val resourceManager: ResourceManager,
    val router: ScreenRouter
) : BasePresenter<BalloonListView>() {


/**
 * Both lists are requested once, on first view attach. The two loads share one progress indicator,
 * which is hidden as soon as either one terminates.
 */
override fun onFirstViewAttach() {
super.onFirstViewAttach()

        // Polucheniye neaktiviviovvanx blankov
        val requestedBalloons = ballonInteractor.loadRequestedBalloons()
            .doOnSubscribe {
                // Clears any earlier empty-list message before the load starts.
                viewState.showEmptyMessage("", false)
                viewState.setProgressVisible(true)
            }
            .doAfterTerminate { viewState.setProgressVisible(false) }
            .subscribe(
                { result ->
                    val balloons = ArrayList<BalloonGInfo>()
                    // Requests whose balloon list is null are skipped. An empty result still
                    // reaches the view as an empty list.
                    for (request in result) {
                        if (request.balloon != null) balloons.addAll(request.balloon)
                    }
                    viewState.showRequestedBalloons(balloons, true)
                },
                { error -> errorHandler.handleError(error, ShowListMessageAction(this)) })
        addSubscription(requestedBalloons)

        // Poluchenie aktivirovannix blankov
        val acceptedBalloons = ballonInteractor.loadAcceptedBalloons()
            .doOnSubscribe {
                viewState.showEmptyMessage("", false)
                viewState.setProgressVisible(true)
            }
            .doAfterTerminate { viewState.setProgressVisible(false) }
            .subscribe(
                { result ->
                    val balloons = ArrayList<BalloonGInfo>()
                    // Flattens the balloons of every accepted entry into one list, skipping null
                    // lists.
                    for (accept in result) {
                        if (accept.balloon != null) balloons.addAll(accept.balloon)
                    }
                    viewState.showAcceptedBalloons(balloons, true)
                },
                { error -> errorHandler.handleError(error, ShowListErrorAction(this)) })
        addSubscription(acceptedBalloons)
    }
}
