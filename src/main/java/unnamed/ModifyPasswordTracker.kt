/*
 * Each execute call sends one analytics track event to the injected tracker. The event uses
 * category "Profile", action "Edit profile" and label "Modify password", all taken from the
 * companion constants.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ModifyPasswordTracker(
    private val analyticsRepository: EventTracker,
) {
    fun execute() {
        AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                PROPERTY_CATEGORY to PROPERTY_VALUE_CATEGORY_PROFILE,
                PROPERTY_ACTION to PROPERTY_ACTION_PROFILE,
                PROPERTY_LABEL to PROPERTY_VALUE_LABEL_CHANGE_PASSWORD,
            )
        ).run(analyticsRepository::trackEvent)
    }

    /**
     * The property keys follow the event_category and event_action names that the other trackers
     * here also use.
     */
    companion object {
        private const val PROPERTY_CATEGORY = "event_category"
        private const val PROPERTY_ACTION = "event_action"
        private const val PROPERTY_LABEL = "event_label"
        private const val PROPERTY_VALUE_CATEGORY_PROFILE = "Profile"
        private const val PROPERTY_ACTION_PROFILE = "Edit profile"
        private const val PROPERTY_VALUE_LABEL_CHANGE_PASSWORD = "Modify password"
    }
}
