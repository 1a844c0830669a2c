/*
 * Moxy view contract where each command is replayed to reattached views, with only the latest call
 * of each method kept.
 */
package password.change

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ChangePasswordView : MvpView {

    fun setLoading(setLoading: Boolean)

    /**
     * Messages run once and are never replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    fun showConfirmError(message: String?)

    fun showPasswordError(message: String?)

    fun showNewPasswordError(message: String?)
}
