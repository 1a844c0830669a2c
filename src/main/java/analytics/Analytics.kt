package analytics

import events.AnalyticsEvent

/**
 * Receives the app's analytics events.
 */
abstract class Analytics {
    abstract fun track(analyticsEvent: AnalyticsEvent)
}
