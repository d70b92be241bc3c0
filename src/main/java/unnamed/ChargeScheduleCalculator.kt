/*
 * Works out the next weekday and clock time at which a weekly schedule fires, and formats a
 * weekday index and time into display text. Weekdays use an internal index, Monday 0 to Sunday 6,
 * which is derived from the injected currentTime. Both search methods walk forward from today and
 * ask computeDeltaTime for each candidate, and the first day with any match ends the search.
 * getDateToLaunch and mapEvDaysToCalendarDays then turn the returned index into wording or into a
 * Calendar constant.
 */
package unnamed

import com.pelderio.core.getOrKey

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChargeScheduleCalculator(
    private val currentTime: Calendar,
    private val wording: Map<String, String>,
) {

    companion object {
        private val timeFormat = SimpleDateFormat("HH:mm")
    }

    /**
     * Position i must hold the label for internal weekday index i, because getDateToLaunch indexes
     * this list directly with the day returned by the search methods.
     */
    private val dayNames = listOf(
        wording.getOrKey("generic_day_1_crop"),
        wording.getOrKey("generic_day_2_crop"),
        wording.getOrKey("generic_day_3_crop"),
        wording.getOrKey("generic_day_4_crop"),
        wording.getOrKey("generic_day_5_crop"),
        wording.getOrKey("generic_day_6_crop"),
        wording.getOrKey("generic_day_7_crop"),
    )

    /**
     * Takes the "HH:mm" string, keeps only its hour and minute, and sets them on a clone of
     * currentTime. The clone keeps today's date and the current seconds, and currentTime itself is
     * never changed.
     */
    private fun computeDeltaTime(chargeTime: String, isSameDay:Boolean): Pair<Long, String> {
        // Parsing de l'heure
        val calendar = currentTime.clone() as Calendar

        val scheduleTime = currentTime.clone() as Calendar
        // A string that does not match "HH:mm" makes SimpleDateFormat.parse throw ParseException,
        // which no caller here catches.
        scheduleTime.time = timeFormat.parse(chargeTime) as Date

        calendar.set(Calendar.HOUR_OF_DAY, scheduleTime.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, scheduleTime.get(Calendar.MINUTE))

        val formatted = "%02d:%02d".format(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))

        // For today the result is the signed millisecond gap to now; for example, 18:00 at a time
        // of 12:00 gives +21600000. For any other day it is the epoch milliseconds of that clock
        // time today, which is positive, so comparing two values ranks them by time of day.
        return if (isSameDay) {
            Pair(calendar.time.time - currentTime.time.time, formatted)
        } else {
            Pair(calendar.time.time, formatted)
        }
    }

    fun findNextChargeStartTime(chargeDomain: EvSettingsDomain): Pair<Int, String>? {
        val activeServiceSettings = chargeDomain.programs.filter { it.programActivationStatus }
        var closestDeltaTime: Long? = null
        var closestChargeTime: Pair<Int, String>? = null
        // Calendar.SUNDAY (1) becomes (1+5)%7 = 6 and Calendar.MONDAY (2) becomes 0, which gives
        // Monday 0 to Sunday 6.
        val currentEvDay = (currentTime.get(Calendar.DAY_OF_WEEK) + 5) % 7
        for (dayOffset in 0..6) {
            val checkEvDayIndex = (currentEvDay + dayOffset) % 7
            val filteredProgram = activeServiceSettings.filter { it.programActivationDays[checkEvDayIndex] }
            // Counts the weekdays on which any active program is set. A total of 1 means the whole
            // schedule is a single day.
            val totalActiveDays = (0..6).count { day ->
                activeServiceSettings.any { it.programActivationDays[day] }
            }
            for (item in filteredProgram) {
                // Example: it is Wednesday (index 2) at 10:00, and the schedule starts at "08:30"
                // on Wednesday and Friday. Today gives a negative diff with two active days, so no
                // branch matches. Friday (index 4) then gives a positive value, and the method
                // returns (4, "08:30").
                val (diff, formattedTime) = computeDeltaTime(
                    chargeDomain.chargeTimeStart,
                    checkEvDayIndex == currentEvDay,
                )

                if (diff > 0 && (closestDeltaTime == null || diff < closestDeltaTime)) {
                    closestDeltaTime = diff
                    closestChargeTime = Pair(checkEvDayIndex, formattedTime)
                } else if (diff < 0 && checkEvDayIndex != currentEvDay && (closestDeltaTime == null || -diff < closestDeltaTime)) {
                    closestDeltaTime = -diff
                    closestChargeTime = Pair(checkEvDayIndex, formattedTime)
                } else if (diff <= 0 && checkEvDayIndex == currentEvDay && (closestDeltaTime == null || -diff < closestDeltaTime) && (totalActiveDays == 1)) {
                    closestChargeTime = Pair(checkEvDayIndex, formattedTime)
                    break
                } else if (diff < 0 && checkEvDayIndex != currentEvDay && (closestDeltaTime == null || -diff < closestDeltaTime) && totalActiveDays > 1) {
                    closestChargeTime = Pair(checkEvDayIndex, formattedTime)
                    break
                }
            }
            if (closestChargeTime != null) break
        }
        return closestChargeTime
    }
    /**
     * Works like findNextChargeStartTime, but it does not filter on activation status and it uses
     * each program's own departure time. totalActiveDays here sums the set days of every program,
     * so two programs that are both on Monday count 2.
     */
    fun findNextProgramReadyTime(programs: List<EvProgramDomain>): Pair<Int, String>? {
        var closestDeltaTime: Long? = null
        var closestProgramReadyTime: Pair<Int, String>? = null
        val currentEvDay = (currentTime.get(Calendar.DAY_OF_WEEK) + 5) % 7
        for (dayOffset in 0..6) {
            val checkEvDayIndex = (currentEvDay + dayOffset) % 7
            val filteredProgram = programs.filter { it.programActivationDays[checkEvDayIndex] }
            val totalActiveDays = programs.sumOf { program ->
                program.programActivationDays.count  {dayOfWeek ->  dayOfWeek }
            }

            for (item in filteredProgram) {
                val (diff, formattedTime) = computeDeltaTime(item.programDepartureTime,checkEvDayIndex == currentEvDay)

                // Among several programs on the same day, the smallest value wins. For example,
                // with the time at 12:00, programs at 18:00 and 20:00 give (today, "18:00").
                if (diff > 0 && (closestDeltaTime == null || diff < closestDeltaTime)) {
                    closestDeltaTime = diff
                    closestProgramReadyTime = Pair(checkEvDayIndex, formattedTime)
                } else if (diff < 0 && checkEvDayIndex != currentEvDay && (closestDeltaTime == null || -diff < closestDeltaTime)) {
                    closestDeltaTime = -diff
                    closestProgramReadyTime = Pair(checkEvDayIndex, formattedTime)
                } else if (diff <= 0 && checkEvDayIndex == currentEvDay && (closestDeltaTime == null || -diff < closestDeltaTime) && (totalActiveDays == 1)) {
                    closestProgramReadyTime = Pair(checkEvDayIndex, formattedTime)
                    break
                } else if (diff < 0 && checkEvDayIndex != currentEvDay && (closestDeltaTime == null || -diff < closestDeltaTime) && totalActiveDays > 1) {
                    closestProgramReadyTime = Pair(checkEvDayIndex, formattedTime)
                    break
                }
            }

            if (closestProgramReadyTime != null) break
        }
        return closestProgramReadyTime
    }

    /**
     * If the day or the time is null, the result is an empty string. A day outside 0..6 makes the
     * list lookup throw.
     */
    fun getDateToLaunch(ibDay: Int?, time: String?): String {
        return if (ibDay != null && time != null) {
            listOf(
                dayNames[ibDay],
                wording.getOrKey("charge_car_page_at"),
                time
            ).joinToString(" ")
        } else {
            ""
        }
    }

    /**
     * Reverses the (DAY_OF_WEEK + 5) % 7 mapping. A null or out-of-range index gives -1.
     */
    fun mapEvDaysToCalendarDays(ibDay:Int?): Int {
        return when (ibDay) {
            0 -> Calendar.MONDAY
            1 -> Calendar.TUESDAY
            2 -> Calendar.WEDNESDAY
            3 -> Calendar.THURSDAY
            4 -> Calendar.FRIDAY
            5 -> Calendar.SATURDAY
            6 -> Calendar.SUNDAY
            else -> -1
        }
    }
}
