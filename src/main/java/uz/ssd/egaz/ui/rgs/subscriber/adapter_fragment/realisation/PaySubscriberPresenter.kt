/*
 * Fetches a subscriber's payments when the first view attaches and stores one text line per
 * payment in prefs. It then passes the list to PayHistoryView. Loading shows for the life of the
 * request, and failures reach the view as an error message through ErrorHandler.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.realisation

import app.presenter.BasePresenter
import history.view.PayHistoryView
import history.view.PayHistoryViewState
import moxy.InjectViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import navigation.ScreenRouter
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.SubscriberInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

/** A subscriber's payments from the server; their lines are kept in prefs for the share menu. */
@InjectViewState
class PaySubscriberPresenter(
    private val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    private val pref: Prefs,
    private val interactor: SubscriberInteractor,
    private val subscriberCode: String
) : BasePresenter<PayHistoryView>() {
    override fun onFirstViewAttach() {
        // Each stored line is dt_pay, two spaces, then amount. For example, dt_pay "D" and amount
        // 500 give "D  500". Prefs are written before the view receives the list.
        addSubscription(interactor.getPayHistory(subscriberCode)
            .doOnSubscribe { viewState.setLoading(true) }
            .doFinally { viewState.setLoading(false) }
            .subscribe({ list ->
                pref.getPayment = list.map { "${it.dt_pay}  ${it.amount}" }
                viewState.showPayHistory(list)
            }, { errorHandler.handleError(it) { message -> viewState.showMessage(message, true) } }))
    }
}

/**
 * Supplies PayHistoryViewState, which matches the PayHistoryView type the presenter is declared
 * with.
 */
class `PaySubscriberPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PayHistoryViewState()
}
