package app.dashboard

import uz.ssd.egaz.presentation.main.dashboard.DashboardPresenter

class DashboardShowLoading(private val presenter: DashboardPresenter) : Function1<ua.b_2, Unit>
{
	/**
	 * Ignores its argument and only switches the view into loading state.
	 */
	override operator fun invoke(it: ua.b_2) = presenter.viewState.setLoading(true)
}
