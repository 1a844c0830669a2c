/*
 * Loads one subscriber's realisation history when the first view attaches and passes it to a
 * RealisationHistoryView through Moxy's view state. The request's result is split into rows and
 * deposits, and the deposits are written to prefs before the view gets both as a Pair2. Failures
 * go through ErrorHandler, and its message is shown in the empty-state error text.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.payment

import app.presenter.BasePresenter
import app.realisation.view.RealisationHistoryView
import app.realisation.view.RealisationHistoryViewState
import moxy.InjectViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import navigation.ScreenRouter
import pairs.Pair2
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.SubscriberInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

/** A subscriber's realisations with their deposits; the deposits are kept in prefs for the share menu. */
@InjectViewState
class RealisationSubscriberPresenter(
    private val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    private val pref: Prefs,
    private val interactor: SubscriberInteractor,
    private val subscriberCode: String
) : BasePresenter<RealisationHistoryView>() {
    override fun onFirstViewAttach() {
        // On subscribe, any earlier error is hidden before the progress shows. doFinally hides the
        // progress after success and failure alike.
        addSubscription(interactor.getRealisationHistory(subscriberCode)
            .doOnSubscribe { viewState.showEmptyError(null, false); viewState.showEmptyProgress(true) }
            .doFinally { viewState.showEmptyProgress(false) }
            .subscribe({ (rows, deposits) ->
                pref.getDeposit = deposits
                // The fragment shows only the rows, so prefs are the only place where the deposits
                // are kept.
                viewState.showRealisationHistory(Pair2(rows, deposits))
            }, { errorHandler.handleError(it) { message -> viewState.showEmptyError(message, true) } }))
    }
}

/**
 * Moxy gets the presenter's view state here. It must match the view type the presenter is declared
 * with.
 */
class `RealisationSubscriberPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RealisationHistoryViewState()
}
