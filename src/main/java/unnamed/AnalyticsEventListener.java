/*
 * Forwards selected events to the analytics logger. An event is dropped unless its name is in the
 * helper's eventNames set. Otherwise its name is mapped through EventMappings and sent in a fresh
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableSet;

public final class AnalyticsEventListener implements EventLogger {
    public final AnalyticsHelper analytics;

    public AnalyticsEventListener(AnalyticsHelper analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void logEvent(long timestamp, Bundle data, String objectName, String eventName) {
        if (!analytics.eventNames.contains(eventName)) {
            return;
        }

        final Bundle firebaseEvent = new Bundle();
        final ImmutableSet<String> trackedEvents = TrackedEvents.NAMES;
        // Only the event name reaches the logger; the timestamp, data bundle and objectName are
        // not forwarded.
        final String mappedEventName = CommonUtils3.lookupValue(EventMappings.KEYS, eventName, EventMappings.VALUES);
        firebaseEvent.putString("events", mappedEventName != null ? mappedEventName : eventName);
        analytics.analyticsLogger.log(2, firebaseEvent);
    }
}
