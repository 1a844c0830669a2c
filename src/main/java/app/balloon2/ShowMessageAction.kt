/*
 * Adapts the presenter's showMessage view call into a String callback, as passed to the error
 * handler by HandleErrorAction.
 */
package app.balloon2

import uz.ssd.egaz.presentation.main.rgs.CreateNewBalloonPresenter

class ShowMessageAction(val presenter: CreateNewBalloonPresenter) : Function1<String, Unit> {
    override fun invoke(message: String) {
        presenter.viewState.showMessage(message)
    }
}
