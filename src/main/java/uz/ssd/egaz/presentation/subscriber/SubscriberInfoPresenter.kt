/*
 * Loads one subscriber's details when the first view attaches. It uses the remote source when the
 * network is up, locally stored details when the network is down but prefs allow offline use, and
 * an error message otherwise. Each successful load records avai_qty and mobileVerified, then
 * passes the details to applyDetails. applyDetails shows them and, depending on their checks and
 * on connectivity, loads remote and local history together or local history alone. openScreen,
 * returnBalloon and continueWithRealisated route onward using the saved mobileVerified and
 * pendingPhone.
 */
package uz.ssd.egaz.presentation.subscriber

import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import qualifier.AccountIds
import qualifier.OfflineSubscribers
import qualifier.SubscriberCode
import app.subscriber.view.ListPairCombiner
import app.subscriber.view.ResultViewUpdater
import app.subscriber.view.SubscriberHistoryLoader
import screens.SubscriberDetailsScreen
import screens.SubscriberVerificationScreen
import app.subscriber.view.SubscriberTempFilter
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.SubscriberTemp
import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import uz.ssd.egaz.entity.subscriber.SubscriberDetails
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.SubscriberInteractor
import uz.ssd.egaz.model.system.NetworkManager
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler
import app.subscriber.view.SubscriberInfoView

@InjectViewState
class SubscriberInfoPresenter(
    private val subscriberInteractor: SubscriberInteractor,
    private val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    private val res: ResourceManager,
    private val networkManager: NetworkManager,
    private val prefs: Prefs,
    @SubscriberCode private val subscriberCode: String,
    @AccountIds private val accountIds: String,
    @OfflineSubscribers offlineSubscribers: String
) : BasePresenter<SubscriberInfoView>() {

    /**
     * Holds 1 until a details load succeeds, then the loaded avai_qty.
     */
    var availableQty = 1
    /**
     * Stays null until details load, so opening the verification screen before then passes null.
     */
    private var mobileVerified: Boolean? = null
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Only continueWithRealisated sets this, so the value persists through later openScreen calls;
     * null means no relation was picked.
     */
    var pendingPhone: String? = null

    override fun onFirstViewAttach() {
        if (networkManager.isNetworkAvailable()) {
            loadDetails()
        } else {
            if (prefs.isAvailableOffline) {
                // offline: details come from local storage
                addSubscription(
                    subscriberInteractor.getOfflineDetails(subscriberCode, accountIds)
                        .doOnSubscribe(ResultViewUpdater(this)::invoke)
                        .doFinally { viewState.showFullscreenProgress(false) }
                        .subscribe(
                            { details ->
                                availableQty = details.avai_qty
                                mobileVerified = details.mobileVerified
                                // With isOnline false, no remote history is requested; if the
                                // network has come back by now, applyDetails' last branch is
                                // skipped too and no history loads at all.
                                applyDetails(this, details, false)
                            },
                            { errorHandler.handleError(it) { message -> viewState.showError(message, true) } }
                        )
                )
            } else {
                // With neither network nor offline mode, nothing is loaded and only this error is
                // shown.
                viewState.showError(res.getString(R.string.network_error), true)
            }
        }
    }

    /**
     * Unlike the offline path, this always applies the result with isOnline true, so remote
     * history is requested whenever the details pass their checks.
     */
    fun loadDetails() {
        addSubscription(
            subscriberInteractor.getDetails(subscriberCode, accountIds)
                .doOnSubscribe(ResultViewUpdater(this)::invoke)
                .doFinally { viewState.showFullscreenProgress(false) }
                .subscribe(
                    { details ->
                        availableQty = details.avai_qty
                        mobileVerified = details.mobileVerified
                        applyDetails(this, details, true)
                    },
                    { errorHandler.handleError(it) { msg -> viewState.showError(msg, true) } }
                )
        )
    }

    /**
     * true leads to the verification screen with the current mobileVerified and pendingPhone;
     * false leads to the details screen with only the subscriber code.
     */
    fun openScreen(hasMobileVerified: Boolean) {
        if (hasMobileVerified) {
            router.sendRequest(SubscriberVerificationScreen(mobileVerified, subscriberCode, pendingPhone))
        } else {
            router.sendRequest(SubscriberDetailsScreen(subscriberCode))
        }
    }

    /** "Return": the return screen for this subscriber. */
    fun returnBalloon() = openScreen(false)

    /** "Realisation": the sale screen, for the relation picked (its id) or the subscriber itself. */
    fun continueWithRealisated(relationId: String?) {
        // The relation id is stored in pendingPhone and passed on as the verification screen's
        // third argument; null stands for the subscriber itself.
        pendingPhone = relationId
        openScreen(true)
    }

    companion object {
        /**
         * showDetails runs in every case, then the branches are tried in order and at most one
         * runs. For example, online details that pass notEnoughMoney and abonIsBlocked load both
         * histories, while offline details with the network back match no branch. The history
         * branches need subscriberCode to parse as a Long, since toLong throws otherwise.
         */
        fun applyDetails(presenter: SubscriberInfoPresenter, details: SubscriberDetails, isOnline: Boolean) {
            presenter.viewState.showDetails(details)
            if (details.notEnoughMoney()) {
                presenter.viewState.hideContent()
                // Disposes presenter.subscriptions, and no history is requested for this
                // subscriber; the blocked branch below does the same.
                presenter.subscriptions.dispose()
            } else if (details.abonIsBlocked()) {
                presenter.viewState.showRetry()
                presenter.subscriptions.dispose()
            } else if (isOnline) {
                presenter.viewState.showProgress(true)
                // remote and locally stored history are loaded together
                presenter.addSubscription(
                    Single.zip(
                        presenter.subscriberInteractor.getRemoteHistory(presenter.subscriberCode),
                        presenter.subscriberInteractor.getLocalHistory(presenter.subscriberCode.toLong()),
                        ListPairCombiner
                    ).subscribe(
                        { (remote, local) ->
                            presenter.viewState.showProgress(false)
                            // Single.zip emits only after both sources succeed, and the pair is
                            // handed to SubscriberHistoryLoader as one value.
                            SubscriberHistoryLoader(presenter)(Pair(remote as List<RealisationHistory>, local as List<SubscriberTemp>))
                        },
                        {
                            // Progress is hidden on failure as well as success, so it never stays
                            // on after an error.
                            presenter.viewState.showProgress(false)
                            presenter.errorHandler.handleError(it) { message ->
                                presenter.viewState.showError(message, true)
                            }
                        }
                    )
                )
            } else if (!presenter.networkManager.isNetworkAvailable()) {
                // last_real is taken from these details and given to SubscriberTempFilter together
                // with the local history it filters.
                val lastReal = details.last_real
                presenter.addSubscription(
                    presenter.subscriberInteractor.getLocalHistory(presenter.subscriberCode.toLong())
                        .subscribe(
                            { history -> SubscriberTempFilter(lastReal, presenter)(history) },
                            {
                                presenter.errorHandler.handleError(it) { message ->
                                    presenter.viewState.showError(message, true)
                                }
                            }
                        )
                )
            }
        }
    }
}
