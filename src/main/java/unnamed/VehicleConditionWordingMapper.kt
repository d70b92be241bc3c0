/*
 * Builds a VehicleConditionWording from a localized wording map. Each constant below names one map
 * key, and execute reads all twelve keys into the matching fields. The mapper keeps no state
 * besides the map, so execute can be called repeatedly and returns a new object each time.
 */
package unnamed

import com.pelderio.core.getOrKey

/**
 * Every field is resolved through getOrKey.
 */
class VehicleConditionWordingMapper(private val wording: Map<String, String>) {
    /**
     * The first five keys cover the vehicle condition summary; the rest cover tyre pressure
     * status, descriptions and help text.
     */
    companion object {
        private const val VEHICLE_CONDITION_TITLE = "car_page_vehicle_condition_title"
        private const val VEHICLE_CONDITION_NO_ALERT_TITLE = "vehicle_condition_page_no_alert_title"
        private const val VEHICLE_CONDITION_NO_ALERT_SUBTITLE = "vehicle_condition_page_no_alert_subtitle"
        /**
         * Both the single-event and multiple-event subtitles are resolved here; this mapper does
         * not pick one by event count.
         */
        private const val VEHICLE_CONDITION_SINGLE_EVENT = "car_page_vehicle_condition_subtitle_event"
        private const val VEHICLE_CONDITION_MULTIPLE_EVENTS = "car_page_vehicle_condition_subtitle_events"
        /**
         * Despite its name, this key feeds statusOk. The keys mix the
         * spellings "tyre" and "tire", so each must match the map's key exactly.
         */
        private const val TYRE_PRESSURE_TITLE = "vehicle_condition_page_tyre_state_OK"
        /**
         * The warning and flat status keys use the vehicle_health prefix, while the descriptions
         * and help text use tyre_pressure_page.
         */
        private const val TYRE_PRESSURE_WARNING = "vehicle_health_tire_pressure_status_warning"
        private const val TYRE_PRESSURE_FLAT = "vehicle_health_tire_pressure_status_flat"
        private const val TYRE_PRESSURE_INFORMATIVE_TEXT = "tyre_pressure_page_informative_text"
        private const val TYRE_PRESSURE_HELP_CTA_TEXT = "tyre_pressure_page_help_cta"
        /**
         * Each of the warning and flat statuses has a paired description key, filling
         * statusWarningDescription and statusFlatDescription.
         */
        private const val TYRE_PRESSURE_WARNING_DESCRIPTION = "tyre_pressure_page_status_warning_description"
        private const val TYRE_PRESSURE_FLAT_DESCRIPTION = "tyre_pressure_page_status_flat_description"
    }

    /**
     * The keys are resolved on every call, so the result reflects the map's contents at that
     * moment.
     */
    fun execute(): VehicleConditionWording {
        return VehicleConditionWording(
            title = wording.getOrKey(VEHICLE_CONDITION_TITLE),
            whenAlertsEmptyTitle = wording.getOrKey(VEHICLE_CONDITION_NO_ALERT_TITLE),
            whenAlertsEmptySubtitle = wording.getOrKey(VEHICLE_CONDITION_NO_ALERT_SUBTITLE),
            eventSubtitle = wording.getOrKey(VEHICLE_CONDITION_SINGLE_EVENT),
            eventsSubtitle = wording.getOrKey(VEHICLE_CONDITION_MULTIPLE_EVENTS),
            statusOk = wording.getOrKey(TYRE_PRESSURE_TITLE),
            statusWarning = wording.getOrKey(TYRE_PRESSURE_WARNING),
            statusFlat = wording.getOrKey(TYRE_PRESSURE_FLAT),
            informativeText = wording.getOrKey(TYRE_PRESSURE_INFORMATIVE_TEXT),
            helpCta = wording.getOrKey(TYRE_PRESSURE_HELP_CTA_TEXT),
            statusWarningDescription = wording.getOrKey(TYRE_PRESSURE_WARNING_DESCRIPTION),
            statusFlatDescription = wording.getOrKey(TYRE_PRESSURE_FLAT_DESCRIPTION)
        )
    }
}
