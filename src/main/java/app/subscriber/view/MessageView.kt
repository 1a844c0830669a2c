/*
 * Moxy view whose latest showText call is kept and replayed when a view reattaches.
 */
package app.subscriber.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MessageView : MvpView {
    fun showText(message: String)
}
