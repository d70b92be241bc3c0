/*
 * Domain model for one charge schedule, whose selected days are held as an integer through the
 * DaysToIntConverter contract.
 */
package unnamed

import renault.glue.kamareon.data.models.battery.phase2.entity.DaysToIntConverter

data class ChargeScheduleMYF2Domain(
    val id: Int = 0,
    val vin: String = "",
    val activated: Boolean = false,
    var startTime: String? = null,
    var duration: Int? = null,
    override var dayInts: Int = 0
) : DaysToIntConverter
