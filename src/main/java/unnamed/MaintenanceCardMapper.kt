/*
 * Builds maintenance schedule wording by looking up five fixed keys in the wording map given at
 * construction. Each call to execute reads the map again.
 */
package unnamed

import com.pelderio.core.getOrKey

class MaintenanceCardMapper(private val wording: Map<String, String>) {
    /**
     * Each field is read through getOrKey with its own constant, so adding a field means adding a
     * key below and one lookup here.
     */
    fun execute(): MaintenanceScheduleWording {
        return MaintenanceScheduleWording(
            cardTagASAP = wording.getOrKey(KEY_MAINTENANCE_AS_SOON_AS_POSSIBLE),
            cardTagToPlan = wording.getOrKey(KEY_MAINTENANCE_TO_PLAN),
            cardCtaMakeAppointment = wording.getOrKey(KEY_CALL_TO_ACTION),
            infoDescription = wording.getOrKey(KEY_CALENDAR_INFO_BLOC),
            infoButton = wording.getOrKey(KEY_CALENDAR_INFO_BLOC_CTA)
        )
    }

    /**
     * Each constant is the exact key looked up for the matching field of the result. Renaming a
     * value changes which wording entry is read.
     */
    internal companion object {
        const val KEY_MAINTENANCE_AS_SOON_AS_POSSIBLE = "maintenance_card_tag_as_soon_as_possible"
        const val KEY_MAINTENANCE_TO_PLAN = "maintenance_card_tag_to_plan"
        const val KEY_CALL_TO_ACTION = "maintenance_card_cta_make_appointment"
        const val KEY_CALENDAR_INFO_BLOC = "maintenance_calendar_info_bloc"
        const val KEY_CALENDAR_INFO_BLOC_CTA = "maintenance_calendar_info_bloc_cta"
    }
}
