/*
 * Callback that shows the given string through the view's showMessageErrorSuccess with true.
 */
package uz.ssd.egaz.presentation.sync

class ShowSyncMessageAction(private val presenter: SynchronisationPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.viewState.showMessageErrorSuccess(p1, true)
    }
}
