package renault.glue.kamareon.domain.usecase

import java.util.concurrent.atomic.AtomicInteger
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity
import renault.glue.kamareon.data.KamereonRepository
import io.reactivex.Single

class GetHvacSchedulePhase2UseCase(@JvmField val kamereonRepository: KamereonRepository) {

    fun getHvacSchedulePhase2(vin: String, forced: Boolean = false): Single<List<HvacScheduleEntity>> {
        return kamereonRepository
            .getHvacSchedulePhase2(vin, forced)
            .map { handleSchedule(it) }
    }

    // Trims or pads the list to a fixed number of schedules and numbers them from 1.
    private fun handleSchedule(data: List<HvacScheduleEntity>): List<HvacScheduleEntity> {
        val maxSchedules = MAX_SCHEDULE_COUNT
        val ret = data.take(maxSchedules).toMutableList()
        // An empty list yields five default entries. Three entries gain two defaults, and seven
        // keep only the first five.
        while (ret.size < maxSchedules) {
            ret.add(HvacScheduleEntity())
        }

        val position = AtomicInteger(0)

        return ret.map {
            val index = position.getAndIncrement()
            // Ids are the 1-based positions and replace any id an entry already had, giving 1 to 5
            // in list order.
            it.copy(id = index + 1)
        }
    }

    companion object {
        private const val MAX_SCHEDULE_COUNT = 5
    }
}
