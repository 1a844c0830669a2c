/*
 * Shows the given text through the view's one-shot showMessage command.
 */
package app.balloon

import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class ShowInfoMessage(private val presenter: ListAddNewBalloonPresenter) : (String) -> Unit {
    override fun invoke(message: String) {
        presenter.viewState.showMessage(message)
    }
}
