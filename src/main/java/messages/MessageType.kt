package messages

/**
 * How a system message is shown: as a dialog or as a toast.
 */
enum class MessageType {
    ALERT,
    TOAST
}
