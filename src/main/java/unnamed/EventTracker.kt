/*
 * Contract for sending one analytics event to an implementing tracker.
 */
package unnamed

interface EventTracker {

    fun trackEvent(analyticsEvent: AnalyticsEvent2)

}
