package app.payloads

/**
 * The event the GNS request mapper sends to the EventBus listeners after a request was sent.
 */
class Event {
    fun interface Listener {
        fun onEvent(event: Event)
    }
}
