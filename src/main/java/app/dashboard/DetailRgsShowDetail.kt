/*
 * Success callback that passes the loaded HistoryRgsDetail to the view's showDetail, always with
 * reset set to true.
 */
package app.dashboard

import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.presentation.main.dashboard.DetailRGSPresenter

class DetailRgsShowDetail(private val presenter: DetailRGSPresenter) : Function1<HistoryRgsDetail, Unit>
{
	override operator fun invoke(it: HistoryRgsDetail) = presenter.viewState.showDetail(true, it)
}
