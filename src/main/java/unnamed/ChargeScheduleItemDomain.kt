/*
 * Holds one charge schedule entry; id, activated, targetTemperature and dayInts can change after
 * creation, while the start and end times and duration are fixed once built.
 */
package unnamed

import renault.glue.kamareon.data.models.battery.phase2.entity.DaysToIntConverter

data class ChargeScheduleItemDomain(
    var id: Int,
    var activated: Boolean = false,
    var targetTemperature: Double? = null,
    val hour: Int? = null,
    val minute: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val hourEnd: Int? = null,
    val minuteEnd: Int? = null,
    val duration: Int? = null,
    override var dayInts: Int = 0
) : BaseChargeSchedule(1), DaysToIntConverter
