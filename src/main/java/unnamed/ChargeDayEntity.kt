/*
 * Stores one weekday's charge schedule entry for a vehicle and converts it to and from the
 * ChargeDay DTO, stamping the cache time when it is created. The companion's findNextCharge looks
 * for the next scheduled charge in three steps. It first tries today's entry if its start is still
 * ahead, then later weekdays up to 7, then wraps from day 1 through today. Each candidate is
 * placed in time with toLocalCalendar, which reads startTime as a UTC "HHmm" value.
 */
package unnamed

import java.util.Calendar
import java.util.TimeZone
import renault.glue.kamareon.data.models.battery.ChargeDay

data class ChargeDayEntity(
    val vin: String = "",
    val day: Int,
    var startTime: String? = null,
    var duration: Int? = null,
    var activationState: Boolean? = null,
    var updateTime: Long
) : CacheableEntry, DtoConvertible<ChargeDay> {
    /**
     * Backed by updateTime, so a write through the cache interface changes updateTime directly.
     */
    override var lastUpdateCacheInMilli: Long
        get() = updateTime
        set(value) {
            updateTime = value
        }

    override fun toDTO(): ChargeDay {
        return ChargeDay(
            startTime = startTime,
            duration = duration,
            activationState = activationState,
            dayOfWeek = day
        )
    }

    /**
     * Copies the reference instant, overwrites its UTC hour and minute from startTime, then moves
     * the result to dayOfWeek in local time. With a null startTime the reference time of day is
     * kept. Example: "0630" in a UTC+2 zone gives 08:30 local.
     */
    @JvmOverloads
    fun toLocalCalendar(
        dayOfWeek: Int,
        localCalendar: Calendar = Calendar.getInstance()
    ): Calendar {
        // localCal starts at localCalendar's own instant, in localCalendar's zone.
        val localCal = Calendar.getInstance(localCalendar.timeZone)
        localCal.timeInMillis = localCalendar.timeInMillis
        val utcCalendar = getUTCCalendar()
        utcCalendar.timeInMillis = localCal.timeInMillis
        // startTime is "HHmm" in UTC
        startTime?.substring(0..1)?.let { utcCalendar[Calendar.HOUR_OF_DAY] = it.toInt() }
        startTime?.substring(2..3)?.let { utcCalendar[Calendar.MINUTE] = it.toInt() }
        val nextCharge = utcCalendar.timeInMillis
        localCal.timeInMillis = nextCharge
        // Setting DAY_OF_WEEK stays within the calendar's current week, so the result can fall
        // before the reference instant; getNextChargeForToday checks this with after().
        localCal[Calendar.DAY_OF_WEEK] = dayOfWeek
        return localCal
    }

    companion object {
        /**
         * Copies the DTO fields and sets updateTime to the current wall-clock time.
         */
        @JvmStatic
        fun fromChargeDay(vin: String, day: Int, chargeDay: ChargeDay) = ChargeDayEntity(
                vin = vin,
                day = day,
                startTime = chargeDay.startTime,
                duration = chargeDay.duration,
                activationState = chargeDay.activationState,
                updateTime = System.currentTimeMillis()
            )

        /**
         * Day values are compared with Calendar.DAY_OF_WEEK, where Sunday is 1. The result is null
         * for a null list or when no entry has a day from 1 to 7. Example: on Wednesday (4) at
         * 20:00 with only a Wednesday 0600 entry, days 5 to 7 are empty, and the wrap loop returns
         * that entry at i = 4.
         */
        @JvmStatic
        @JvmOverloads
        fun findNextCharge(
            chargeDays: List<ChargeDayEntity>?,
            localCalendar: Calendar = Calendar.getInstance(),
            utcCalendar: Calendar = getUTCCalendar(),
        ): NextChargeResult? {
            chargeDays ?: return null
            utcCalendar.timeInMillis = localCalendar.timeInMillis
            val dayOfWeek = localCalendar[Calendar.DAY_OF_WEEK]
            // Today's entry counts only if its start is after now; the third argument then marks
            // it as a same-day charge.
            var nextCharge: NextChargeResult? = getNextChargeDay(chargeDays, dayOfWeek)
                ?.let { getNextChargeForToday(it, dayOfWeek, localCalendar) }
            if (nextCharge == null) {
                nextCharge = getNextChargeForTodayIfNull(chargeDays, dayOfWeek, localCalendar)
            }
            if (nextCharge == null) {
                // Wrap around to the start of the week
                for (i in 1..dayOfWeek) {
                    val nextChargeDay = getNextChargeDay(chargeDays, i)
                    if (nextChargeDay != null) {
                        val secondDay = nextChargeDay.toLocalCalendar(i, localCalendar)
                        return NextChargeResult(secondDay[Calendar.DAY_OF_WEEK], nextChargeDay)
                    }
                }
            }
            return nextCharge
        }

        /**
         * If several entries share a day, the first one in list order is used.
         */
        private fun getNextChargeDay(chargeDays: List<ChargeDayEntity>, day: Int): ChargeDayEntity? =
            chargeDays.firstOrNull { it.day == day }

        private fun getNextChargeForToday(
            entity: ChargeDayEntity,
            dayOfWeek: Int,
            localCalendar: Calendar
        ): NextChargeResult? {
            val localCal = entity.toLocalCalendar(dayOfWeek, localCalendar)
            return if (localCal.after(localCalendar)) {
                NextChargeResult(
                    localCal[Calendar.DAY_OF_WEEK],
                    entity,
                    localCal[Calendar.DAY_OF_WEEK] == localCalendar[Calendar.DAY_OF_WEEK]
                )
            } else {
                null
            }
        }

        private fun getNextChargeForTodayIfNull(
            chargeDays: List<ChargeDayEntity>,
            dayOfWeek: Int,
            localCalendar: Calendar
        ): NextChargeResult? {
            // Saturday (7) restarts at 1, so from Saturday the whole week from 1 to 7 is scanned.
            val start = if (dayOfWeek == 7) 1 else dayOfWeek + 1
            for (i in start..7) {
                val nextChargeDay = getNextChargeDay(chargeDays, i)
                if (nextChargeDay != null) {
                    val secondDay = nextChargeDay.toLocalCalendar(i, localCalendar)
                    return NextChargeResult(secondDay[Calendar.DAY_OF_WEEK], nextChargeDay)
                }
            }
            return null
        }

        @JvmStatic
        private fun getUTCCalendar(): Calendar {
            return Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        }
    }
}
