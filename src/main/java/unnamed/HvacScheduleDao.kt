package unnamed

import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity
import io.reactivex.Maybe as ReactiveSource

interface HvacScheduleDao {

    fun insert(hvacScheduleEntity: HvacScheduleEntity): Long

    fun insertAll(hvacScheduleEntity: List<HvacScheduleEntity>): List<Long>

    /**
     * Returns a ReactiveSource, so callers observe schedules rather than reading once.
     */
    fun getScheduleByVin(vin: String) : ReactiveSource<List<HvacScheduleEntity>>

    fun deleteScheduleByVin(vin: String)
}
