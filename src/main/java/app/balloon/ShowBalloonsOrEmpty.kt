/*
 * Shows the empty state for a null or empty list, and otherwise shows the list with skipEntered
 * set to true. showEmptyState is never called with false here.
 */
package app.balloon

import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class ShowBalloonsOrEmpty(private val presenter: ListAddNewBalloonPresenter) : (List<*>?) -> Unit {
    override fun invoke(balloons: List<*>?) {
        if (balloons.isNullOrEmpty()) {
            presenter.viewState.showEmptyState(true)
        } else {
            presenter.viewState.showBalloons(balloons, true)
        }
    }
}
