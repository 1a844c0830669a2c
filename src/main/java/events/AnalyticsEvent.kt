package events

/**
 * An analytics event: its name and, optionally, parameters sent as JSON.
 */
class AnalyticsEvent(@JvmField val name: String, @JvmField val params: Any? = null)
