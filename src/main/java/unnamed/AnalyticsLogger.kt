/*
 * Declares one contract for sending an analytics event to a logger.
 */
package unnamed

interface AnalyticsLogger {
    fun logEvent(event: AnalyticsEvent)
}
