/*
 * Subscription callback that puts the dashboard view into its loading state; the Disposable
 * argument itself is not used.
 */
package app.dashboard

import io.reactivex.disposables.Disposable
import uz.ssd.egaz.presentation.main.dashboard.DashboardPresenter

class DashboardShowLoading(private val presenter: DashboardPresenter) : Function1<Disposable, Unit>
{
	override operator fun invoke(it: Disposable) = presenter.viewState.setLoading(true)
}
