/*
 * Helpers over charge schedule items: finding the next upcoming slot in the weekly cycle, checking
 * whether none is active, and mapping items to charge or HVAC storage entities keyed by VIN.
 */
package unnamed

import com.pelderio.carrepo.schedules.ChargeScheduleItem
import java.util.Calendar
import java.util.GregorianCalendar
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity

/**
 * Collects every item's schedule infos and sorts them, then takes the first one not yet passed
 * this week. Example: at Tuesday (DAY_OF_WEEK 3) 10:30, which is 630 minutes, a day-3 slot at
 * 09:00 (540) is skipped and a day-3 slot at 11:00 (660) is chosen. An empty list returns null.
 */
public fun List<ChargeScheduleItem>.findNextScheduleInfo(calendar: Calendar = GregorianCalendar()): ScheduleInfo? {
    val currentMinute = calendar.get(Calendar.MINUTE)
    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
    val currentDay = calendar.get(Calendar.DAY_OF_WEEK)

    val sortedInfos = this.flatMapTo(ArrayList()) { it.getScheduleInfos() }
        .sorted()

    val foundWeekItem = sortedInfos
        .firstOrNull {
            // Missing hour or minute counts as 0, and a slot at exactly the current minute still
            // counts as upcoming.
            if (it.day == currentDay) {
                (it.hour ?: 0) * 60 + (it.minute ?: 0) >= currentHour * 60 + currentMinute
            } else {
                it.day > currentDay
            }
        }

    // Nothing left this week: wrap around to the earliest schedule
    return foundWeekItem ?: sortedInfos.firstOrNull()
}

/**
 * Also true for an empty list, because all() holds on no elements.
 */
public fun List<ChargeScheduleItem>.hasWarningVehicleSettings(): Boolean {
    return all { !it.activated }
}

// MAPPERS

public fun ChargeScheduleItem.toChargeEntity(vin: String): ChargeScheduleEntity {
    return ChargeScheduleEntity(
        vin,
        id,
        activated,
        startTime,
        duration,
        dayInts
        )
}

public fun ChargeScheduleItem.toHvacEntity(vin: String): HvacScheduleEntity {
    return HvacScheduleEntity(
        vin,
        id,
        activated,
        targetTemperature,
        startTime,
        dayInts
        )
}

/**
 * Every resulting entity carries the same VIN.
 */
public fun List<ChargeScheduleItem>.toChargeEntity(vin: String): List<ChargeScheduleEntity> {
    return map { it.toChargeEntity(vin) }
}

public fun List<ChargeScheduleItem>.toHvacEntity(vin: String): List<HvacScheduleEntity> {
    return map { it.toHvacEntity(vin) }
}
