/*
 * Error callback for the RGS detail screen that passes the throwable to errorHandler. Its fallback
 * shows the string it receives, with showBalloon set to true.
 */
package app.dashboard

import uz.ssd.egaz.presentation.main.dashboard.DetailRGSPresenter

class DetailRgsErrorHandler(private val presenter: DetailRGSPresenter) : Function1<Throwable, Unit>
{
	override operator fun invoke(it: Throwable)
	{
		presenter.errorHandler.handleError(it) { presenter.viewState.showMessage(it, true) }
	}
}
