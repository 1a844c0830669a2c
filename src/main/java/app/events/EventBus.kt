/*
 * Untyped listener list plus a shared nullable instance, created and filled in App.onCreate.
 */
package app.events

import json.JsonBase

class EventBus : JsonBase() {
    val listeners = ArrayList<Any>()
    companion object {
        var instance: EventBus? = null
    }
}
