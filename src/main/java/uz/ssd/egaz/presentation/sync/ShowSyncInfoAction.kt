/*
 * Callback that shows the given string through the view's showMessageErrorSuccess with true.
 */
package uz.ssd.egaz.presentation.sync

class ShowSyncInfoAction(private val presenter: SynchronisationPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.viewState.showMessageErrorSuccess(p1, true)
    }
}
