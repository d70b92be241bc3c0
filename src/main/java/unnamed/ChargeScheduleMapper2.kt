/*
 * Turns a ChargeScheduleSchema into a ChargeScheduleDomain2. The public mapper at the bottom
 * passes the schema to the attribute mapper, which copies the top-level fields and hands the
 * schedule list to the schedule mapper. Missing ids and flags get defaults there, while absent
 * days stay null.
 */
package unnamed

import renault.glue.kamareon.data.models.battery.phase2.ChargeScheduleSchema
import renault.glue.kamareon.data.models.battery.phase2.Schedule

class ChargeScheduleMapper2() {

    /**
     * Copies mode and startDateTime unchanged; only the schedule list is transformed.
     */
    private fun mapChargeScheduleAttributesSchemaToDomain (schema: ChargeScheduleSchema): ChargeScheduleAttributesDomain =
        ChargeScheduleAttributesDomain(
            mode =  schema.mode,
            startDateTime = schema.startDateTime,
            schedules = mapSchedulesSchemaToDomain(schema.schedules)
        )

    /**
     * Keeps the list's order and size. A null id becomes 0 and a null activated becomes false. A
     * day is converted only when present, otherwise it stays null. For example, id=null,
     * activated=true with only monday set gives id 0, activated true, a monday DayDomain, and null
     * for the other six days.
     */
    private fun mapSchedulesSchemaToDomain (list: List<Schedule>) : List<ScheduleDomain> =
        list.map { schedule: Schedule ->
            ScheduleDomain(
                id = schedule.id ?: 0,
                activated = schedule.activated ?: false,
                monday = schedule.monday?.let {
                    DayDomain(
                        startTime = it.startTime,
                        duration = it.duration
                    )
                },
                tuesday = schedule.tuesday?.let {
                    DayDomain(
                        startTime = it.startTime,
                        duration = it.duration
                    )
                },
                wednesday = schedule.wednesday?.let {
                    DayDomain(
                        startTime = it.startTime,
                        duration = it.duration
                    )
                },
                thursday = schedule.thursday?.let {
                    DayDomain(
                        startTime = it.startTime,
                        duration = it.duration
                    )
                },
                friday = schedule.friday?.let {
                    DayDomain(
                        startTime = it.startTime,
                        duration = it.duration
                    )
                },
                saturday = schedule.saturday?.let {
                    DayDomain(
                        startTime = it.startTime,
                        duration = it.duration
                    )
                },
                sunday = schedule.sunday?.let {
                    DayDomain(
                        startTime = it.startTime,
                        duration = it.duration
                    )
                }
            )
        }

    /**
     * Public entry point; the result carries only the mapped attributes.
     */
    fun mapChargeScheduleSchemaToDomain (
        chargeScheduleSchema: ChargeScheduleSchema
    ): ChargeScheduleDomain2 =
        ChargeScheduleDomain2(
            attributes = mapChargeScheduleAttributesSchemaToDomain(chargeScheduleSchema),
        )
}
