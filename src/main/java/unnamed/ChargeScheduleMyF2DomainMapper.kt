package unnamed

import com.accenture.bradeza.features.schedule.model.ChargeScheduleItem
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity
import renault.glue.kamareon.data.models.battery.phase2.entity.DaysToIntConverter.DayBitMask

/**
 * Maps the charge schedules read with the dashboard (one start time and duration, repeated on the
 * days the schedule names) to schedule items with their start and end clock times.
 */
class ChargeScheduleMyF2DomainMapper {

    /**
     * The days present in the schedule set its day bits; the first of them gives the start time
     * and the duration.
     */
    fun mapScheduleToChargeScheduleDomain(schedule: ScheduleDomain): ChargeScheduleMYF2Domain {
        val days = listOf(
            schedule.monday to DayBitMask.MONDAY,
            schedule.tuesday to DayBitMask.TUESDAY,
            schedule.wednesday to DayBitMask.WEDNESDAY,
            schedule.thursday to DayBitMask.THURSDAY,
            schedule.friday to DayBitMask.FRIDAY,
            schedule.saturday to DayBitMask.SATURDAY,
            schedule.sunday to DayBitMask.SUNDAY
        )
        val firstDay = days.firstNotNullOfOrNull { it.first }
        return ChargeScheduleMYF2Domain(
            id = schedule.id ?: 0,
            activated = schedule.activated ?: false,
            startTime = firstDay?.startTime,
            duration = firstDay?.duration
        ).apply {
            days.forEach { (day, mask) -> setDay(day != null, mask) }
        }
    }

    /**
     * Start and end clock times are worked out as for the stored charge schedules
     * (ChargeScheduleItem.fromChargeEntity).
     */
    fun mapChargeScheduleDomainToItemDomain(schedule: ChargeScheduleMYF2Domain): ChargeScheduleItemDomain {
        val item = ChargeScheduleItem.fromChargeEntity(
            ChargeScheduleEntity(
                vin = schedule.vin,
                id = schedule.id,
                activated = schedule.activated,
                startTime = schedule.startTime,
                duration = schedule.duration,
                dayInts = schedule.dayInts
            )
        )
        return ChargeScheduleItemDomain(
            id = item.id,
            activated = item.activated,
            hour = item.hour,
            minute = item.minute,
            startTime = item.startTime,
            endTime = item.endTime,
            hourEnd = item.hourEnd,
            minuteEnd = item.minuteEnd,
            duration = item.duration,
            dayInts = item.dayInts
        )
    }
}
