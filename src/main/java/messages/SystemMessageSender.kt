/*
 * Wraps text as ALERT SystemMessages into the holder that also feeds queue.
 */
package messages

import relays.ValueHolder
import streams.ValueQueue

class SystemMessageSender {

    val messages = ValueHolder<SystemMessage>()
    val queue = ValueQueue(messages)

    fun send(message: String) {
        messages.accept(SystemMessage(message));
    }
}
