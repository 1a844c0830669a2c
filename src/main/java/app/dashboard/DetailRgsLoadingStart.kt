/*
 * Subscription callback for the RGS detail screen that first clears the message with null and
 * false, then switches loading on. The Disposable is unused.
 */
package app.dashboard

import uz.ssd.egaz.presentation.main.dashboard.DetailRGSPresenter

class DetailRgsLoadingStart(private val presenter: DetailRGSPresenter) : Function1<io.reactivex.disposables.Disposable, Unit>
{
	override operator fun invoke(it: io.reactivex.disposables.Disposable)
	{
		presenter.viewState.showMessage(null, false)
		presenter.viewState.setLoading(true)
	}
}
