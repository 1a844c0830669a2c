package app.dashboard

import uz.ssd.egaz.presentation.main.dashboard.DetailRGSPresenter

class DetailRgsLoadingStart(private val presenter: DetailRGSPresenter) : Function1<ua.b_2, Unit>
{
	override operator fun invoke(it: ua.b_2)
	{
		// Clear any earlier message before showing the loading state again.
		presenter.viewState.showMessage(null, false)
		presenter.viewState.setLoading(true)
	}
}
