/*
 * Supplies a BackedDataItem with tyre pressure for a single VIN: it reads the stored entity from
 * the DAO, fetches the schema from the API service, inserts an entity and reports a five-minute
 * maximum delta.
 */
package unnamed

import com.pelderio.shared.repository.cache.BackedDataItem

import java.util.concurrent.TimeUnit

import renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity
import renault.glue.kamareon.data.tyrepressure.models.TyrePressureSchema
import io.reactivex.Maybe
import io.reactivex.Single

class TyrePressureBackedItem(
    private val vin: String,
    private val tyrePressureService: TyrePressureApiService,
    private val tyrePressureDao: TyrePressureDao
) : BackedDataItem<TyrePressureDataEntity, TyrePressureSchema> {

    /**
     * Five minutes in milliseconds, 5 × 60 × 1000 = 300000, which getMaxDelta returns.
     */
    private val maxDeltaMilliseconds = TimeUnit.MINUTES.toMillis(5)

    override fun findAllFromDB(): Maybe<TyrePressureDataEntity> {
        return tyrePressureDao.getTyrePressureByVin(vin)
    }

    override fun findAllFromServer(): Single<TyrePressureSchema> {
        return tyrePressureService.getTyrePressure(vin)
    }

    override fun insertAllinDB(data: TyrePressureDataEntity): Long {
        return tyrePressureDao.insert(data)
    }

    override fun getMaxDelta(): Long = maxDeltaMilliseconds

    companion object
}
