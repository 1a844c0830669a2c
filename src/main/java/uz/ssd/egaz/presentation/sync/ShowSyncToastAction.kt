package uz.ssd.egaz.presentation.sync

/**
 * Same callback shape as the message actions, routed to showMessageErrorSuccess (the view has no toast of its own).
 */
class ShowSyncToastAction(private val presenter: SynchronisationPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.viewState.showMessageErrorSuccess(p1, true)
    }
}
