/*
 * Message text with a type; the one-argument constructor defaults to ALERT.
 */
package messages

data class SystemMessage(val text: String, val type: MessageType) {
    constructor(text: String) : this(text, MessageType.ALERT) {}
}
