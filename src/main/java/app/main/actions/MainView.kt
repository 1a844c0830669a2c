/*
 * Declares the screen commands the main presenter drives: badges, a progress indicator and content
 * visibility.
 */
package app.main.actions

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.app.AccountMainBadges

/**
 * With OneExecutionStateStrategy, Moxy delivers each command once and does not replay it to a view
 * that reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface MainView : MvpView {
    fun showBadges(badges: AccountMainBadges)

    fun showProgress(isShown: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showContent(isShown: Boolean)
}
