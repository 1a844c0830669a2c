package app.balloon

/**
 * Used where a message callback is required but nothing should be shown.
 */
object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(t: String) {
        // the message is intentionally ignored
    }
}
