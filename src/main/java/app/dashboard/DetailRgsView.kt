/*
 * Moxy view contract for the RGS detail screen. Under AddToEndSingleStrategy each command keeps
 * only its latest call, so a reattached view gets the last message, detail and loading state.
 */
package app.dashboard

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail

@StateStrategyType(AddToEndSingleStrategy::class)
interface DetailRgsView : MvpView
{
	fun showMessage(message: String?, showBalloon: Boolean)
	fun showDetail(reset: Boolean, detail: HistoryRgsDetail)
	fun setLoading(loading: Boolean)
}
