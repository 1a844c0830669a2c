package app.presenter

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import kotlin.reflect.KClass

/**
 * Base of the Moxy view states written by hand where the generated one is missing or stale: each
 * call becomes a command with its tag and strategy, goes to the attached views and is replayed to
 * views that attach later, as the strategy says.
 */
abstract class LambdaViewState<V : MvpView> : MvpViewState<V>() {
    protected fun cmd(tag: String, strategy: KClass<out StateStrategy> = AddToEndSingleStrategy::class, call: (V) -> Unit) {
        val command = object : ViewCommand<V>(tag, strategy.java) {
            override fun apply(view: V) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }
}
