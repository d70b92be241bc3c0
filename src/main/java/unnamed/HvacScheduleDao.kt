package unnamed

import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity
import io.reactivex.Maybe

interface HvacScheduleDao {

    fun insert(hvacScheduleEntity: HvacScheduleEntity): Long

    fun insertAll(hvacScheduleEntity: List<HvacScheduleEntity>): List<Long>

    /**
     * Returns a Maybe, so callers observe schedules rather than reading once.
     */
    fun getScheduleByVin(vin: String) : Maybe<List<HvacScheduleEntity>>

    fun deleteScheduleByVin(vin: String)
}
