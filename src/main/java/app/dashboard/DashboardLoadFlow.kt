package app.dashboard

import uz.ssd.egaz.presentation.main.dashboard.DashboardPresenter

class DashboardLoadFlow(private val presenter: DashboardPresenter) : Function1<Long?, Unit>
{
	override operator fun invoke(it: Long?)
	{
		// The count must be non-null; null throws before the offset load starts.
		presenter.viewState.showCount(it!!)
		val request = db.b_2(
			db.c_2(
				presenter.balloonDao.loadOffset(),
				jg.b_2({ _: ua.b_2 -> presenter.viewState.setLoading(true) }, 20)
			), v0.b_2(6, presenter)
		)
		// Failures go to errorHandler with a callback that shows offset 0.
		val observer = ab.d_2(
			jg.a_2({ value: Long? -> presenter.viewState.showOffset(value!!) }, 19),
			kg.d_2({ error: Throwable -> presenter.errorHandler.handleError(error) { presenter.viewState.showOffset(0L) } }, 19)
		)
		request.a(observer)
		presenter.addInto(observer)
	}
}
