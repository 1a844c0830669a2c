package uz.ssd.egaz.presentation.sync

/**
 * Same callback shape as the message actions, but routes to showToast.
 */
class ShowSyncToastAction(private val presenter: SynchronisationPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.viewState.showToast(p1, true)
    }
}
