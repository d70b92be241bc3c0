/*
 * Declares storage operations for charge schedule entities keyed by VIN: an RxJava Maybe lookup,
 * single and bulk inserts returning Long results, and deletion.
 */
package unnamed

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity
import io.reactivex.Maybe

interface ChargeScheduleDao2 {

    fun getScheduleByVin(vin: String): Maybe<List<ChargeScheduleEntity>>

    fun insertAll(chargeScheduleDto: List<ChargeScheduleEntity>): List<Long>

    fun insert(chargeScheduleDto: ChargeScheduleEntity): Long

    fun deleteScheduleByVin(vin: String)
}
