/*
 * Builds one ChargeCalendarItem row for a weekday of a charge schedule, from either a
 * ChargeDayEntity or a ChargeDayUiModel, through two overloads that follow the same steps. Each
 * overload converts the start time from tzFrom to tzTo (UTC to the device zone by default) twice:
 * once to a string for display, and once to a Calendar from which it reads the hour and minute.
 * Labels come from the wording map through getOrKey. Day numbers 2 to 7 map to keys day_1 to day_6
 * and 1 maps to day_7, which matches the Calendar numbering where 1 is Sunday and puts Monday
 * first.
 */
package unnamed

import com.accenture.myrenault.features.remotecharge.model.ChargeCalendarItem
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import unnamed.DateUtils4 as TimeUtils

internal const val GENERIC_DAY_1_KEY = "generic_day_1"

internal const val GENERIC_DAY_2_KEY = "generic_day_2"

internal const val GENERIC_DAY_3_KEY = "generic_day_3"

internal const val GENERIC_DAY_4_KEY = "generic_day_4"

internal const val GENERIC_DAY_5_KEY = "generic_day_5"

internal const val GENERIC_DAY_6_KEY = "generic_day_6"

internal const val GENERIC_DAY_7_KEY = "generic_day_7"

internal const val CHARGE_SCHEDULE_EDIT_TITLE_KEY = "charge_schedule_edit_title"

internal const val CHARGE_SCHEDULE_START_TIME_KEY = "charge_schedule_start_time"

internal const val CHARGE_SCHEDULE_DURATION_KEY = "charge_schedule_duration"

class ChargeCalendarMapper(
    val wording: Map<String, String>
) {

    /**
     * A null startTime gives an empty startTime string, a null hour and minute, and a row that
     * cannot be edited.
     */
    fun from(
        chargeDayEntity: ChargeDayEntity,
        tzFrom: TimeZone = TimeUtils.TZ_UTC,
        tzTo: TimeZone = TimeZone.getDefault(),
        locale: Locale = Locale.getDefault()
    ): ChargeCalendarItem {
        // This is the displayed string. The Calendar parsed below uses the same input and zones,
        // so the text and the hour and minute fields stay in step.
        val time = chargeDayEntity.startTime?.let {
            TimeUtils.dateFromTzToTz(it, tzFrom, tzTo)
        }

        // A missing duration counts as 0, and 0 on its own makes the row non-editable.
        val duration = chargeDayEntity.duration ?: 0
        val startTime = chargeDayEntity.startTime?.let {
            TimeUtils.parseFromTzToTz(it, tzFrom, tzTo, locale)
        }
        // HOUR_OF_DAY is read in the zone that parseFromTzToTz returned, so it can differ from the
        // stored hour by the offset between the two zones.
        val hours = startTime?.get(Calendar.HOUR_OF_DAY)
        val minutes = startTime?.get(Calendar.MINUTE)
        // editableState needs a non-empty converted time and a positive duration. For example, a
        // valid time with duration 0 gives false, and so does a null time with duration 60.
        return ChargeCalendarItem(
            dayOfWeek = wording.getOrKey(getDayWordingKey(chargeDayEntity.day)),
            startTime = time ?: "",
            duration = duration,
            activationState = chargeDayEntity.activationState ?: false,
            editableState = time?.isNotEmpty() == true && duration > 0,
            calendarDayOfWeek = chargeDayEntity.day,
            unscheduledTitle = wording.getOrKey(CHARGE_SCHEDULE_EDIT_TITLE_KEY),
            startTimeLabel = wording.getOrKey(CHARGE_SCHEDULE_START_TIME_KEY),
            durationLabel = wording.getOrKey(CHARGE_SCHEDULE_DURATION_KEY),
            hour = hours,
            minute = minutes
        )
    }

    /**
     * Follows the same steps as the entity overload, but reads dayOfWeek instead of day.
     */
    fun from(
        chargeDayUiModel: ChargeDayUiModel,
        tzFrom: TimeZone = TimeUtils.TZ_UTC,
        tzTo: TimeZone = TimeZone.getDefault(),
        locale: Locale = Locale.getDefault()
    ): ChargeCalendarItem {
        val time = chargeDayUiModel.startTime?.let {
            TimeUtils.dateFromTzToTz(it, tzFrom, tzTo)
        }

        val duration = chargeDayUiModel.duration ?: 0
        val startTime = chargeDayUiModel.startTime?.let {
            TimeUtils.parseFromTzToTz(it, tzFrom, tzTo, locale)
        }
        val hours = startTime?.get(Calendar.HOUR_OF_DAY)
        val minutes = startTime?.get(Calendar.MINUTE)

        return ChargeCalendarItem(
            dayOfWeek = wording.getOrKey(getDayWordingKey(chargeDayUiModel.dayOfWeek)),
            startTime = time ?: "",
            duration = duration,
            activationState = chargeDayUiModel.activationState ?: false,
            editableState = time?.isNotEmpty() == true && duration > 0,
            calendarDayOfWeek = chargeDayUiModel.dayOfWeek,
            unscheduledTitle = wording.getOrKey(CHARGE_SCHEDULE_EDIT_TITLE_KEY),
            startTimeLabel = wording.getOrKey(CHARGE_SCHEDULE_START_TIME_KEY),
            durationLabel = wording.getOrKey(CHARGE_SCHEDULE_DURATION_KEY),
            hour = hours,
            minute = minutes
        )
    }

    /**
     * Any number outside 1 to 7, such as 0 or 8, gives an empty key, and that empty key is still
     * passed to getOrKey.
     */
    private fun getDayWordingKey(day: Int): String {
        return when (day) {
            2 -> GENERIC_DAY_1_KEY
            3 -> GENERIC_DAY_2_KEY
            4 -> GENERIC_DAY_3_KEY
            5 -> GENERIC_DAY_4_KEY
            6 -> GENERIC_DAY_5_KEY
            7 -> GENERIC_DAY_6_KEY
            1 -> GENERIC_DAY_7_KEY
            else -> ""
        }
    }
}
