/*
 * Writes the error text into the input field and makes the field editable again.
 */
package app.balloon

import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class ShowErrorMessage(private val presenter: ListAddNewBalloonPresenter) : (String) -> Unit {
    override fun invoke(message: String) {
        presenter.viewState.setInputText(message, true)
    }
}
