package unnamed

import com.solraren.android.Solraren

/**
 * Sends the events to the session-recording service: the name that the event's map holds under
 * the key of its type ("screen_name" for a screen view).
 */
class SolraRenEventLogger : AnalyticsLogger {
    override fun logEvent(event: AnalyticsEvent) {
        event.map[event.eventType.convertEventTypeStringForSolraRen()]?.let { Solraren.send(it.toString()) }
    }
}
