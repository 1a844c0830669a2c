/*
 * Puts a handled error's text in the list view's empty-message slot, with the flag set to true.
 */
package uz.ssd.egaz.presentation.gns.db

class ShowListErrorAction(
    private val presenter: ListBalloonPresenter
): (String) -> Unit {

    override fun invoke(message: String) {
        presenter.viewState.showEmptyMessage(message, true)
    }
}
