/*
 * Caches one vehicle's phase-2 charge schedule for a BackedDataItem. A server fetch has a side
 * effect: before it yields the attributes, it writes the charge mode through ChargeService and
 * replaces the vehicle's schedule list in a second DAO, all inside one database transaction.
 * Storing the single schedule entity goes to the first DAO, which insertAllinDB clears for this
 * vin before inserting.
 */
package renault.glue.kamareon.data.resources

import com.pelderio.shared.repository.cache.BackedDataItem

import java.util.concurrent.TimeUnit

import renault.glue.kamareon.data.KamareonDatabase
import renault.glue.kamareon.data.charge.ChargeService
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.battery.phase2.ChargeScheduleSchema
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity

import unnamed.ChargeScheduleDao
import unnamed.ChargeScheduleDao2
import io.reactivex.Single
import io.reactivex.Maybe

class ChargeSchedule2BackedData(
        private val vin: String,
        private val chargeScheduleDao: ChargeScheduleDao,
        private val chargeScheduleListDao: ChargeScheduleDao2,
        private val chargeService: ChargeService,
        private val kamareonDatabase: KamareonDatabase) : BackedDataItem<ChargeSchedulePhase2Entity, ChargeScheduleSchema> {

    private val maxDeltaMillis: Long = TimeUnit.MINUTES.toMillis(5)

    override fun findAllFromDB(): Maybe<ChargeSchedulePhase2Entity> = chargeScheduleDao.getScheduleByVin(vin)

    /**
     * saveListSchedules runs inside map, so it runs once for each emitted response, before the
     * schema is returned.
     */
    override fun findAllFromServer(): Single<ChargeScheduleSchema> = chargeService.getChargeSchedulePhase2(vin).map { charge ->
        saveListSchedules(charge)
        // A response with no data or attributes gives the empty schedule.
        charge.data?.attributes ?: ChargeScheduleSchema()
    }

    // Stores the charge mode and replaces the stored schedule list of this vehicle in one transaction
    private fun saveListSchedules(resource: Kamereon2Resource<ChargeScheduleSchema>) {
        kamareonDatabase.runInTransaction {
            val mode = resource.data?.attributes?.mode
            chargeService.saveChargeMode(vin, mode)
            // Deleting before inserting means schedules missing from the new response are gone; if
            // the response has no schedules, the list stays empty.
            chargeScheduleListDao.deleteScheduleByVin(vin)
            resource.data?.attributes?.schedules?.map { it.toEntity().copy(vin = vin) }
                    ?.let { chargeScheduleListDao.insertAll(it) }
        }
    }

    override fun getMaxDelta() = maxDeltaMillis

    override fun insertAllinDB(data: ChargeSchedulePhase2Entity): Long {

        // Clearing this vin first keeps earlier rows for the vehicle from remaining beside the new
        // one.
        chargeScheduleDao.deleteScheduleByVin(vin)
        return chargeScheduleDao.insert(data.copy(vin = vin))
    }
}
