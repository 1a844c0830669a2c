/*
 * Takes a count, which must be non-null, shows it, and then subscribes to balloonDao.getAll.
 * Loading is switched on at subscribe and off in doFinally. Success shows the offset, and an error
 * goes to errorHandler with a fallback offset of 0. The subscription is registered through
 * addSubscription.
 */
package app.dashboard

import uz.ssd.egaz.presentation.main.dashboard.DashboardPresenter

class DashboardLoadFlow(private val presenter: DashboardPresenter) : Function1<Long?, Unit>
{
	override operator fun invoke(it: Long?)
	{
		presenter.viewState.showCount(it!!)
		val request = presenter.balloonDao.getAll()
			.doOnSubscribe { presenter.viewState.setLoading(true) }
			.doFinally { presenter.viewState.setLoading(false) }
		val observer = request.subscribe(
			{ value: Long? -> presenter.viewState.showOffset(value!!) },
			{ error: Throwable -> presenter.errorHandler.handleError(error) { presenter.viewState.showOffset(0L) } }
		)
		presenter.addSubscription(observer)
	}
}
