/*
 * Shows a non-empty list on the view with skipEntered set to true. For a null or empty list it
 * makes no view call.
 */
package app.balloon

import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class ShowBalloonsList(private val presenter: ListAddNewBalloonPresenter) : (List<*>?) -> Unit {
    override fun invoke(balloons: List<*>?) {
        if (!balloons.isNullOrEmpty()) {
            presenter.viewState.showBalloons(balloons, true)
        }
    }
}
