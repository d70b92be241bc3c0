/*
 * Maps charge schedules between stored entities, legacy schemas, domain models and UI models, and
 * finds the next planned charge from a weekly schedule. Weekly schedules are flattened into
 * ChargeDayDomain entries whose dayOfWeek uses Calendar numbering (Sunday 1 to Saturday 7).
 * findNextCharge looks first at today's slots, then at the later days of the week, then wraps from
 * Sunday up to today, and returns the first hit. Every slot time passes through toLocalCalendar,
 * which reads startTime as a UTC "HHmm" value and returns it as a local calendar placed on the
 * requested weekday.
 */
package unnamed

import com.accenture.bradeza.features.carstatus.model.ChargeSchedulePhase2UiModel
import com.pelderio.core.chargemode.ChargeModeEnum

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2
import java.util.Calendar
import java.util.TimeZone
import renault.glue.kamareon.data.models.battery.ChargeDay
import renault.glue.kamareon.data.models.battery.ChargeMode
import renault.glue.kamareon.data.models.battery.ChargeSchedule

/**
 * A missing mode is replaced by the unknown charge mode, so the domain value always carries a
 * mode.
 */
fun ChargeSchedulePhase2Entity.toDomain(): ChargeInstantOrDelayedPhase2 = ChargeInstantOrDelayedPhase2(
    vin = vin,
    startDateTime = startDateTime,
    mode = mode ?: ChargeModeEnum.CHARGE_MODE_UNKNOWN.mode
)

/**
 * The planner's chosen mode (instant or delayed, with the delayed start) as the request body.
 */
fun ChargeSchedulePhase2UiModel.toChargeScheduleModeDomain(): ChargeInstantOrDelayedPhase2 = ChargeInstantOrDelayedPhase2(
    vin = vin,
    startDateTime = startDateTime,
    mode = mode
)


class ChargeScheduleMapper {
    companion object {
        /**
         * The startTime hours and minutes are applied in this zone, so schedule times are treated
         * as UTC.
         */
        private fun getUTCCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        /** A stored schedule as the charge calendar's row of its first selected weekday (none: 0, which the calendar drops). */
        fun from(entity: renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity, wording: Map<String, String>) =
            com.accenture.myrenault.features.remotecharge.model.ChargeCalendarItem(
                entity.startTime ?: "", entity.duration ?: 0, entity.activated, entity.daysSelected.firstOrNull() ?: 0, wording)
    }

    // Only start time, duration and activation state are copied; the entry's own day is replaced
    // by dayOfWeek.
    private fun getChargeDay(dayOfWeek: Int, chargeDay: ChargeDayDomain) = ChargeDayDomain(
        chargeDay.startTime,
        chargeDay.duration,
        chargeDay.activationState,
        dayOfWeek = dayOfWeek
    )

    // While charging, any slot on today's weekday is reported, whatever its time. The end flags
    // tell whether start plus duration still falls on today.
    private fun getChargeInfoForTodayWhenCharging(chargeDay: ChargeDayDomain, dayInt: Int, today: Calendar): NextChargeInfoDomain? {
        var nextChargeInfo: NextChargeInfoDomain? = null
        val startCalendar = toLocalCalendar(chargeDay, dayInt, today)
        (startCalendar?.clone() as? Calendar)?.let { calendar ->
            if (startCalendar != null && isToday(startCalendar, today)) {
                // Example: a 23:00 Monday start with duration 120 ends at 01:00 Tuesday, giving an
                // end that is not today with weekday 3. A null duration counts as 0, so the end
                // equals the start.
                calendar.add(Calendar.MINUTE, chargeDay.duration ?: 0)
                nextChargeInfo = NextChargeInfoDomain(
                    dayInt,
                    chargeDay,
                    isToday(startCalendar, today),
                    EndChargeInfoDomain(isToday(calendar, today), calendar[Calendar.DAY_OF_WEEK])
                )
            }
        }
        return nextChargeInfo
    }

    // Only the first entry for a weekday is used; any later entries for the same day are ignored
    // here.
    private fun getNextChargeDay(chargeSchedule: List<ChargeDayDomain> , dayInt: Int) =
        chargeSchedule.firstOrNull {
            it.dayOfWeek == dayInt
        }

    // Yields a result only if the slot starts strictly after today's instant. At Monday 10:00, a
    // 0800 slot gives null and a 1400 slot gives a Monday result.
    private fun getNextChargeForToday(chargeDay: ChargeDayDomain, dayInt: Int, today: Calendar): NextChargeInfoDomain? {
        var nextChargeInfo: NextChargeInfoDomain? = null
        toLocalCalendar(chargeDay, dayInt, today)?.let {
            if (it.after(today)) {
                nextChargeInfo = NextChargeInfoDomain(
                    it[Calendar.DAY_OF_WEEK],
                    chargeDay,
                    isToday(it, today)
                )
            }
        }
        return nextChargeInfo
    }

    // Scans the weekdays after today up to Saturday and takes the first day that has a slot. From
    // Wednesday (4) it checks 5, 6 and 7; earlier days are left to the wrap-around loop in
    // findNextCharge.
    private fun getNextChargeForTodayIfNull(chargeSchedule: List<ChargeDayDomain>, dayOfWeek: Int, today: Calendar): NextChargeInfoDomain? {
        var nextChargeForToday: NextChargeInfoDomain? = null
        // Saturday has no later day, so the scan starts at Sunday and covers 1 through 7.
        var day = if (dayOfWeek == Calendar.SATURDAY) Calendar.SUNDAY else dayOfWeek + 1
        while (day < 8 && nextChargeForToday == null) {
            getNextChargeDay(chargeSchedule, day)?.let { chargeDay ->
                toLocalCalendar(chargeDay, day, today)?.let {
                    nextChargeForToday = NextChargeInfoDomain(
                        it[Calendar.DAY_OF_WEEK],
                        chargeDay
                    )
                }
            }
            day++
        }
        return nextChargeForToday
    }

    // Compares the weekday only, not the date.
    private fun isToday(localCalendar: Calendar, today: Calendar) =
        localCalendar[Calendar.DAY_OF_WEEK] == today[Calendar.DAY_OF_WEEK]

    // Returns the slot's start as a local calendar on dayOfWeek. Example: "0730" in a UTC+2 zone
    // gives 09:30 local. It always returns a calendar, never null.
    private fun toLocalCalendar(
        chargeDay: ChargeDayDomain,
        dayOfWeek: Int,
        today: Calendar = Calendar.getInstance(),
    ): Calendar? {
        // Starts from the current system time in today's zone rather than from today's instant;
        // the seconds and milliseconds of that time are kept.
        val localCalendar: Calendar = Calendar.getInstance(today.timeZone)
        val calendar = getUTCCalendar()
        calendar.timeInMillis = localCalendar.timeInMillis
        // startTime must begin with four digits: a shorter string makes substring throw and
        // non-digits make toInt throw. A null startTime leaves the current hour and minute in
        // place.
        chargeDay.startTime?.substring(0..1)?.toInt()?.let {
            calendar[Calendar.HOUR_OF_DAY] = it
        }
        chargeDay.startTime?.substring(2..3)?.toInt()?.let {
            calendar[Calendar.MINUTE] = it
        }
        localCalendar.timeInMillis = calendar.timeInMillis
        // Setting the weekday last moves the result within the same week, overriding any day
        // change caused by the UTC-to-local shift.
        localCalendar[Calendar.DAY_OF_WEEK] = dayOfWeek
        return localCalendar
    }

    // Returns null only when the schedule is null or has no matching slot on any weekday.
    fun findNextCharge(
        chargeSchedule: List<ChargeDayDomain>?,
        localCalendar: Calendar = Calendar.getInstance(),
        utcCalendar: Calendar = getUTCCalendar(),
        isCharging: Boolean = false
    ): NextChargeInfoDomain? {
        var nextCharge: NextChargeInfoDomain? = null
        if (chargeSchedule == null) return nextCharge
        utcCalendar.timeInMillis = localCalendar.timeInMillis
        localCalendar.get(Calendar.DAY_OF_WEEK).let { dayIndex ->
            chargeSchedule.filter { it.dayOfWeek == dayIndex }.forEach {
                // Only the first of today's slots that produces a result is kept.
                if (nextCharge == null) nextCharge = if (isCharging) {
                    getChargeInfoForTodayWhenCharging(it, dayIndex, localCalendar)
                } else {
                    getNextChargeForToday(it, dayIndex, localCalendar)
                }
            }

            if (nextCharge == null) {
                nextCharge = getNextChargeForTodayIfNull(chargeSchedule, dayIndex, localCalendar)
            }

            if (nextCharge == null) {
                // Wraps to the start of the week, including today itself. Example: at Monday 10:00
                // with a single Monday 0800 slot, the today and later-day checks fail, and this
                // loop returns that Monday slot as next week's charge.
                for (i in 1..dayIndex) {
                    getNextChargeDay(chargeSchedule, i)?.let {chargeDay ->
                        toLocalCalendar(
                            chargeDay = chargeDay,
                            dayOfWeek = i,
                            today = localCalendar
                        )?.let {
                            nextCharge =  NextChargeInfoDomain(
                                dayOfWeek = it[Calendar.DAY_OF_WEEK],
                                chargeDay = chargeDay
                            )
                            return nextCharge
                        }
                    }
                }
            }
        }
        return nextCharge
    }

    // Days are listed Monday first and Sunday last, each given its Calendar weekday number; a null
    // schedule or null day yields no entries.
    fun mapChargeScheduleToScheduleResource(chargeSchedule: ChargeScheduleDomainModel?): List<ChargeDayDomain> {
        val scheduleList: MutableList<ChargeDayDomain> = ArrayList()
        val calendar = chargeSchedule?.calendar
        scheduleList.addAll(calendar?.monday?.map { getChargeDay(2, it) } ?: emptyList())
        scheduleList.addAll(calendar?.tuesday?.map { getChargeDay(3, it) } ?: emptyList())
        scheduleList.addAll(calendar?.wednesday?.map { getChargeDay(4, it) } ?: emptyList())
        scheduleList.addAll(calendar?.thursday?.map { getChargeDay(5, it) } ?: emptyList())
        scheduleList.addAll(calendar?.friday?.map { getChargeDay(6, it) } ?: emptyList())
        scheduleList.addAll(calendar?.saturday?.map { getChargeDay(7, it) } ?: emptyList())
        scheduleList.addAll(calendar?.sunday?.map { getChargeDay(1, it) } ?: emptyList())
        return scheduleList
    }

    fun mapChargeModeEntityToDomain(chargeMode: ChargeMode) = ChargeModeDomain(
        ChargeModeAttributesDomain(
            chargeMode = chargeMode.chargeMode
        )
    )

    // A null calendar maps every day to an empty list.
    fun mapChargeScheduleLegacySchemaToDomain(chargeSchedule: ChargeSchedule) =
        ChargeScheduleDomainModel(
            WeekCalendar(
                monday = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.monday),
                tuesday = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.tuesday),
                wednesday = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.wednesday),
                friday = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.friday),
                thursday = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.thursday),
                saturday = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.saturday),
                sunday = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.sunday)
            )
        )

    // A null list becomes empty, and a missing dayOfWeek defaults to 2, the Calendar value for
    // Monday.
    private fun mapChargeDaySchemaToDomain(schedule: List<ChargeDay>?) = schedule?.map {
        ChargeDayDomain(
            startTime = it.startTime,
            duration = it.duration,
            activationState = it.activationState,
            isChecked = it.isChecked,
            isNew = it.isNew,
            dayOfWeek = it.dayOfWeek ?: 2
        )
    } ?: listOf()
}
