package app.net

import actions.ActionSender

/**
 * Pairs a router with its navigator holder: the host sends, host.queue receives.
 */
class ActionBinder<T : ActionSender>(val capacity: Int, val host: T)
