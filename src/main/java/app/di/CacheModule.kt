/*
 * Wraps a ScreenRouter built on the given sender in an ActionBinder, then binds the binder's host
 * as ScreenRouter and that host's queue as ActionReceiver.
 */
package app.di

import actions.ActionSender
import navigation.ScreenRouter
import toothpick.config.Module

class CacheModule(sender: ActionSender) : Module() {
    init {
        val router = ScreenRouter(sender)
        val binder = app.net.ActionBinder(20, router)
        bind(ScreenRouter::class.java).toInstance(binder.host)
        bind(actions.ActionReceiver::class.java).toInstance(binder.host.queue)
    }
}
