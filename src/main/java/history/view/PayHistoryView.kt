/*
 * Declares the view commands for payment history. AddToEndSingleStrategy makes Moxy keep only the
 * latest call of each command and replay it when the view attaches again.
 */
package history.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.history.rgs.PayHistory

@StateStrategyType(AddToEndSingleStrategy::class)
interface PayHistoryView : MvpView {
    fun showPayHistory(payHistory: List<PayHistory>)
    fun setLoading(loading: Boolean)
    fun showMessage(message: String, isError: Boolean)
}
