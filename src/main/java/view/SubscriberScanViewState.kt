package view

import app.subscriber.view.MessageView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Moxy view state of the subscriber search screen: the last showText is replayed. */
class SubscriberScanViewState : MvpViewState<MessageView>(), MessageView {
    override fun showText(message: String) {
        val command = object : ViewCommand<MessageView>("showText", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MessageView) = view.showText(message)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showText(message) }
        viewCommands.afterApply(command)
    }
}
