/*
 * Error callback that passes the throwable to the presenter's errorHandler with a fallback that
 * shows a count of 0.
 */
package app.dashboard

import uz.ssd.egaz.presentation.main.dashboard.DashboardPresenter

class DashboardFailureHandler(private val presenter: DashboardPresenter) : Function1<Throwable, Unit>
{
	override operator fun invoke(it: Throwable) = presenter.errorHandler.handleError(it) { presenter.viewState.showCount(0L) }
}
