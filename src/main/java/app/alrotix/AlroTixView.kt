/*
 * Declares the screen callbacks a presenter drives: progress, error text with a connectivity flag,
 * history and toasts; Moxy replays the latest call of each method.
 */
package app.alrotix

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.history.rgs.RealisationHistory

@StateStrategyType(AddToEndSingleStrategy::class)
interface AlroTixView : MvpView {

    fun showProgress(flag: Boolean)

    fun showErrorMessage(message: String?, isConnected: Boolean)

    fun showHistory(history: List<RealisationHistory>)

    fun showToast(message: String?)

}
