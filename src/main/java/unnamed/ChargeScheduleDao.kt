/*
 * Data-access contract for charge schedules keyed by VIN, with lookup either as a Maybe that can
 * complete empty or as a Single, plus delete and single or bulk insert.
 */
package unnamed

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity
import io.reactivex.Maybe
import io.reactivex.Single

interface ChargeScheduleDao {
    fun getScheduleByVin(vin: String): Maybe<ChargeSchedulePhase2Entity>

    fun getScheduleByVinSingle(vin: String): Single<ChargeSchedulePhase2Entity>

    fun deleteScheduleByVin(vin: String)

    fun insert(personViewModel: ChargeSchedulePhase2Entity): Long

    fun insertAll(schedules: List<ChargeSchedulePhase2Entity>): List<Long>
}
