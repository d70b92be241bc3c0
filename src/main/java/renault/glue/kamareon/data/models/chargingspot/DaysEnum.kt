/*
 * Maps an uppercase English day name to a localized label from a wording map, using keys
 * generic_day_1 (Monday) through generic_day_7 (Sunday).
 */
package renault.glue.kamareon.data.models.chargingspot

import com.pelderio.core.getOrKey

enum class DaysEnum(val dayOfWeek: String) {
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    SUNDAY("SUNDAY"),
    UNKNOWN("UNKNOWN");

    companion object {
        @JvmStatic
        fun formatDayOfWeek(date: String, wording: Map<String, String>): String {
            // Matching is exact and case-sensitive against each constant's dayOfWeek, so "monday"
            // or UNKNOWN's "UNKNOWN" falls to the else branch and yields an empty string.
            return when {
                date == SUNDAY.dayOfWeek -> wording.getOrKey("generic_day_7")
                date == MONDAY.dayOfWeek -> wording.getOrKey("generic_day_1")
                date == TUESDAY.dayOfWeek -> wording.getOrKey("generic_day_2")
                date == WEDNESDAY.dayOfWeek -> wording.getOrKey("generic_day_3")
                date == THURSDAY.dayOfWeek -> wording.getOrKey("generic_day_4")
                date == FRIDAY.dayOfWeek -> wording.getOrKey("generic_day_5")
                date == SATURDAY.dayOfWeek -> wording.getOrKey("generic_day_6")
                else -> ""
            }
        }
    }
}
