/*
 * Takes a loaded HistoryRgsDetail and, if the current account is its insp_applied, sends an
 * "accept" status change for requestId. The response is mapped by HistoryRgsAcceptHandler,
 * subscribed on the io scheduler and observed on ui. It shows loading on subscribe, runs
 * BallonsTask in doFinally, and ends in ListInfoAcceptSubmitHandler or
 * ListInfoNoticeErrorCallback. presenter.addSubscription holds the subscription. On a name
 * mismatch, it shows a formatted message.
 */
package app.rgs.view

import app.balloon.rgs.HistoryRgsAcceptHandler
import app.balloon.rgs.LambdaAdapter
import app.repair.history.CallbackAdapter
import app.room.BallonsTask
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.model.interactor.ListInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoSubmitHandler(
    private val presenter: ListInfoPresenter,
    private val requestId: Int
) : Function1<HistoryRgsDetail, Unit> {
    override fun invoke(detail: HistoryRgsDetail) {
        // Without a signed-in account, nothing is sent or shown.
        if (presenter.prefs.account == null) return

        if (detail.row.insp_applied.contentEquals(presenter.prefs.account!!.name)) {
            val interactor: ListInteractor = presenter.interactor
            val historyList = presenter.historyList
            // The account is read from interactor.prefs; the !! throws if that has no account,
            // even when presenter.prefs has one.
            val account: UserAccount = interactor.prefs.account!!
            // The token is generated from currentTimeInMiles, the email and the id, and account.id
            // is also sent as the last argument.
            val request = interactor.api.changeStatus(
                "accept", requestId, account.id_org,
                interactor.tokenGenerator.generate(interactor.prefs.currentTimeInMiles, account.email, account.id),
                account.id
            )
            val accepted = request.map(LambdaAdapter(HistoryRgsAcceptHandler(interactor, requestId, historyList), 8))
                .subscribeOn(interactor.schedulers.io())
                .observeOn(interactor.schedulers.ui())
            val handler = ListInfoShowLoading(presenter)
            // BallonsTask(detail, presenter) is the doFinally action, so it runs after success,
            // error or disposal; this file never turns loading off.
            val observable = accepted.doOnSubscribe(FunctionAdapter(handler, 3)).doFinally(BallonsTask(detail, presenter))
            presenter.addSubscription(
                observable.subscribe(
                    CallbackAdapter(ListInfoAcceptSubmitHandler(presenter, requestId), 4),
                    ListInfoNoticeErrorCallback(presenter)
                )
            )
        } else {
            // The message is formatted with the current account's name, not with
            // detail.row.insp_applied.
            val view: ListInfoView = presenter.viewState
            val resourceManager: ResourceManager = presenter.resourceManager
            val messageId: Int = R.string.this_zayavka_attached_to_other
            val args = arrayOfNulls<Any>(1)
            args[0] = presenter.prefs.account!!.name
            view.showMessage(resourceManager.getFormattedString(messageId, *args.requireNoNulls()))
        }
    }
}
