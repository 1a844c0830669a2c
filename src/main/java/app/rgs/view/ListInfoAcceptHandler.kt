/*
 * Handles a loaded HistoryRgsDetail when the current account takes a request. If insp_applied
 * matches the account name, it loads balloon details for requestId with loading shown, sends them
 * to ListInfoBallonsHandler and errors to ListInfoMessageErrorCallback, then records requestId in
 * prefs.isAccept. Otherwise it shows a formatted message.
 */
package app.rgs.view

import app.repair.history.CallbackAdapter
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.OneValue
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoAcceptHandler(
    private val presenter: ListInfoPresenter,
    private val requestId: Int
) : Function1<HistoryRgsDetail, Unit> {
    override fun invoke(detail: HistoryRgsDetail) {
        // Without a signed-in account nothing happens, and the later account!! uses depend on this
        // check.
        if (presenter.prefs.account == null) return

        if (detail.row.insp_applied.contentEquals(presenter.prefs.account!!.name)) {
            val source = presenter.interactor.loadBalloonDetail(requestId)
            val func = ListInfoShowProgress(presenter)
            // doFinally turns loading off after success, error or disposal.
            val observer = source.doOnSubscribe(RxTypedWrapper(func, 4)).doFinally { presenter.viewState.setLoading(false) }
            presenter.addSubscription(
                observer.subscribe(
                    ConsumerAdapter(
                        ListInfoBallonsHandler(presenter),
                        1
                    ),
                    CallbackAdapter(ListInfoMessageErrorCallback(presenter), 5)
                )
            )

            // requestId is recorded as soon as the load starts, not when it succeeds; a new list
            // is assigned through the prefs setter, and a repeated requestId is appended again.
            if (presenter.prefs.isAccept == null) {
                presenter.prefs.isAccept = mutableListOf<OneValue>().apply { add(OneValue(requestId)) }
            } else {
                presenter.prefs.isAccept = mutableListOf<OneValue>().apply {
                    addAll(presenter.prefs.isAccept!!)
                    add(OneValue(requestId))
                }
            }
        } else {
            // The message is formatted with the current account's name, not with
            // detail.row.insp_applied.
            val view: ListInfoView = presenter.viewState
            val resourceManager: ResourceManager = presenter.resourceManager
            val args = arrayOfNulls<Any>(1)
            args[0] = presenter.prefs.account!!.name
            view.showMessage(
                resourceManager.getFormattedString(
                    R.string.this_zayavka_attached_to_other,
                    *args.requireNoNulls()
                )
            )
        }

    }
}
