/*
 * Turns dealer opening data into display text. DateUtils4 formats each opening or closing time,
 * the two times become a range, and the morning and afternoon ranges are joined per day. A map of
 * days then becomes a list of DayUiModel, each with an open status checked against a Calendar.
 * Postal addresses and activity lists get their own single-string forms.
 */
package unnamed

import com.pelderio.carrepo.ui.dealer.model.DayUiModel
import com.pelderio.carrepo.ui.dealer.model.OpenStatusEnum
import java.util.Calendar

fun OpeningTime?.toUI(isOpeningTime12HoursFormat: Boolean): String? {
    return DateUtils4.getFormattedHourMinutes(
        isOpeningTime12HoursFormat,
        this?.hour,
        this?.minutes
    )
}

fun ClosingTime?.toUI(isOpeningTime12HoursFormat: Boolean): String? {
    return DateUtils4.getFormattedHourMinutes(
        isOpeningTime12HoursFormat,
        this?.hour,
        this?.minutes
    )
}

/**
 * If the times format as "09:00" and "12:00", the result is "09:00 - 12:00". If only one side is
 * non-blank it stands alone, as in "09:00". Null means both sides are null or blank.
 */
fun getFormattedOpeningClosingTime(
    isOpeningTime12HoursFormat: Boolean,
    openingTime: OpeningTime?,
    closingTime: ClosingTime?
): String? {
    val openingTimeInfo = openingTime?.toUI(isOpeningTime12HoursFormat)
    val closingTimeInfo = closingTime?.toUI(isOpeningTime12HoursFormat)
    val openingClosingTime = if (!openingTimeInfo.isNullOrBlank() || !closingTimeInfo.isNullOrBlank()) {
        listOf(openingTimeInfo, closingTimeInfo).filterNot { it.isNullOrBlank() }.joinToString(" - ")
    } else {
        null
    }
    return openingClosingTime
}

fun MorningHours?.toUI(isOpeningTime12HoursFormat: Boolean): String? {
    return getFormattedOpeningClosingTime(isOpeningTime12HoursFormat, this?.openingTime, this?.closingTime)
}

fun AfternoonHours?.toUI(isOpeningTime12HoursFormat: Boolean): String? {
    return getFormattedOpeningClosingTime(isOpeningTime12HoursFormat, this?.openingTime, this?.closingTime)
}

/**
 * Morning and afternoon ranges go on separate lines, for example "09:00 - 12:00\n14:00 - 18:00". A
 * day with only one range shows just that range, and a day with neither gives null.
 */
fun DayHours?.toUI(isOpeningTime12HoursFormat: Boolean): String? {
    val morningData = this?.morning?.toUI(isOpeningTime12HoursFormat)
    val afternoonData = this?.afternoon?.toUI(isOpeningTime12HoursFormat)
    return if (!morningData.isNullOrBlank() || !afternoonData.isNullOrBlank()) {
        when {
            !morningData.isNullOrBlank() && !afternoonData.isNullOrBlank() -> "$morningData\n$afternoonData"
            // The cast succeeds because this branch is reached only when the afternoon text is
            // non-blank.
            morningData.isNullOrBlank() -> afternoonData as String
            else -> morningData
        }
    } else {
        null
    }
}

/**
 * Entries keep the map's iteration order, and a day whose hours format to nothing shows "--".
 */
fun Map<Int, DayHours>?.toUI(isOpeningTime12HoursFormat: Boolean): List<DayUiModel> {
    val list = mutableListOf<DayUiModel>()
    var hasAtLeastOneDayWithValidHourPattern = false
    this?.forEach { (day, dateHours) ->
        val formattedDayTimes = dateHours.toUI(isOpeningTime12HoursFormat) ?: "--"
        val openStatusEnum = if (dateHours == null) {
            OpenStatusEnum.UNKNOWN
        } else {
            dateHours.isOpenNow() ?: OpenStatusEnum.UNKNOWN
        }
        val model = DayUiModel(
            dayNum = day,
            formattedDayTimes = formattedDayTimes,
            isOpenNow = openStatusEnum
        )
        // The day counts as valid only when it produced real hours text rather than the "--"
        // placeholder.
        if (model.formattedDayTimes != "--") {
            hasAtLeastOneDayWithValidHourPattern = true
        }
        list.add(model)
    }
    // When every day is "--", or the map is null or empty, the result is an empty list, so callers
    // show no schedule at all.
    return if (!hasAtLeastOneDayWithValidHourPattern) emptyList() else list
}

/**
 * The default Calendar is the current moment, and passing another Calendar checks a different
 * time. The result is null only when the receiver is null.
 */
fun DayHours?.isOpenNow(calendar: Calendar = Calendar.getInstance()): OpenStatusEnum? {
    return this?.let { day ->
        val morningHours = day.morning.let {
            val morningOpeningTime = it?.openingTime
            val morningStartHour = morningOpeningTime?.hour
            val morningStartMinutes = morningOpeningTime?.minutes
            val morningEndOpeningTime = it?.closingTime
            val morningEndHour = morningEndOpeningTime?.hour
            val morningEndMinutes = morningEndOpeningTime?.minutes
            DateUtils4.checkInsideRangeFacade(
                morningStartHour,
                morningStartMinutes,
                morningEndHour,
                morningEndMinutes,
                calendar
            )
        }
        val afternoonHours = day.afternoon.let {
            val afternoonOpeningTime = it?.openingTime
            val startHour = afternoonOpeningTime?.hour
            val startMinutes = afternoonOpeningTime?.minutes
            val afternoonClosingTime = it?.closingTime
            val endHour = afternoonClosingTime?.hour
            val endMinutes = afternoonClosingTime?.minutes
            DateUtils4.checkInsideRangeFacade(startHour, startMinutes, endHour, endMinutes, calendar)
        }
        // Either range matching gives OPEN. Otherwise a definite miss gives CLOSED, so morning
        // null and afternoon false yields CLOSED. Both null yields UNKNOWN.
        listOf(morningHours, afternoonHours).run {
            when {
                this.any { it == true } -> OpenStatusEnum.OPEN
                this.any { it == false } -> OpenStatusEnum.CLOSED
                else -> OpenStatusEnum.UNKNOWN
            }
        }
    }
}

/**
 * Produces "box street, locality, postalCode" from the address fields in that order.
 */
fun PostalAddress?.toUI(): String? {
    return this?.let {
        val postalAddressPart1 = "${it.postOfficeBox} ${it.streetAddress}, ${it.locality}"
        "$postalAddressPart1, ${it.postalCode}"
    }
}

/**
 * A newline goes in only once the builder already holds text, so there is no leading or trailing
 * separator, and an empty list gives "".
 */
fun List<DealerActivitiesItem>.toUI(): String {
    val activities = StringBuilder()
    forEach {
        if (activities.isNotEmpty()) {
            activities.append(
                "\n"
            )
        }
        activities.append(it.description)
    }
    return activities.toString()
}
