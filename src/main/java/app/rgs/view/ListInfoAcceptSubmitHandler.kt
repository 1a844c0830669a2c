/*
 * Success callback of the accept request in ListInfoSubmitHandler: it appends requestId to
 * prefs.isAccept, marks the request accepted under the account name ("..." without an account),
 * then shows the message.
 */
package app.rgs.view

import uz.ssd.egaz.entity.OneValue
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoAcceptSubmitHandler(
    private val presenter: ListInfoPresenter,
    private val requestId: Int
) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        if (presenter.prefs.isAccept == null) presenter.prefs.isAccept = mutableListOf<OneValue>()
            .apply { add(OneValue(requestId)) }
        else {
            presenter.prefs.isAccept = mutableListOf<OneValue>().apply {
                addAll(presenter.prefs.isAccept!!)
                add(OneValue(requestId))
            }
        }
        presenter.viewState.showAccepted(
            requestId,
            presenter.prefs.account?.name ?: "..."
        )
        // A null message throws here, after isAccept and showAccepted have already taken effect.
        presenter.viewState.showMessage(message!!)
    }
}
