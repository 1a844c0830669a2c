package json

/**
 * Base of the app's event bus.
 */
abstract class JsonBase
