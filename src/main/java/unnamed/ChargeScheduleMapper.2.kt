package unnamed

import renault.glue.kamareon.data.models.battery.ChargeDay
import renault.glue.kamareon.data.models.battery.ChargeMode
import renault.glue.kamareon.data.models.battery.ChargeSchedule

/**
 * Maps battery charge schema objects to domain models field by field.
 */
class ChargeScheduleMapper {
    fun mapChargeModeEntityToDomain(chargeMode: ChargeMode) = ChargeModeDomain(
        ChargeModeAttributesDomain(
            chargeMode = chargeMode.chargeMode
        )
    )

    /**
     * Each day is mapped separately, so a missing calendar or day gives an empty list, never null.
     */
    fun mapChargeScheduleLegacySchemaToDomain(chargeSchedule: ChargeSchedule) =
        ChargeScheduleDomainModel(
            WeekCalendar(
                mondaySchedule = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.monday),
                tuesdaySchedule = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.tuesday),
                wednesdaySchedule = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.wednesday),
                fridaySchedule = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.friday),
                thursdaySchedule = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.thursday),
                saturdaySchedule = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.saturday),
                sundaySchedule = mapChargeDaySchemaToDomain(chargeSchedule.calendar?.sunday)
            )
        )

    /**
     * A null dayOfWeek becomes 2; every other field is copied unchanged.
     */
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
