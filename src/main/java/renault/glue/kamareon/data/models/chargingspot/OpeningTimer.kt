/*
 * Numbers days from 1 (Monday) to 7 (Sunday), with 8 for UNKNOWN. It converts from those numbers
 * or from java.util.Calendar day constants, which start the week at Sunday.
 */
package renault.glue.kamareon.data.models.chargingspot

import java.util.Calendar

enum class OpeningTimer(val dayOfWeek: Int) {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7),
    UNKNOWN(8);

    companion object {
        /**
         * This map is filled once in init from values(). fromInt returns null for a number with no
         * constant, such as 0 or 9.
         */
        private val intToEnum: MutableMap<Int, OpeningTimer> = LinkedHashMap()

        init {
            OpeningTimer.values().forEach {
                intToEnum[it.dayOfWeek] = it
            }
        }

        @JvmStatic
        fun fromInt(type: Int): OpeningTimer? {
            return intToEnum[type]
        }

        @JvmStatic
        fun fromCalendarDayOfWeek(i: Int): OpeningTimer {
            // Calendar numbering differs: Calendar.MONDAY (2) becomes MONDAY (1). Any other value
            // gives UNKNOWN rather than null.
            return when (i) {
                Calendar.MONDAY -> MONDAY
                Calendar.TUESDAY -> TUESDAY
                Calendar.WEDNESDAY -> WEDNESDAY
                Calendar.THURSDAY -> THURSDAY
                Calendar.FRIDAY -> FRIDAY
                Calendar.SATURDAY -> SATURDAY
                Calendar.SUNDAY -> SUNDAY
                else -> UNKNOWN
            }
        }
    }

    fun hours(item: OpeningSlot): String {
        // A null time is printed as "null", for example "null - 18:00".
        return "${item.startTime} - ${item.endTime}"
    }
}
