/*
 * Serves one vehicle's location through a BackedDataItem: reads and writes a local row for the vin
 * given at construction, fetches fresh data from the remote API, and reports a five-minute max
 * delta.
 */
package renault.glue.kamareon.data.resources.location

import com.pelderio.shared.repository.cache.BackedDataItem

import java.util.concurrent.TimeUnit

import renault.glue.kamareon.data.models.location.CarLocation
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService

import unnamed.CarLocationDataSource
import unnamed.CarLocationEntity
import io.reactivex.Single
import io.reactivex.Maybe

class CarLocationBackedData(
    private val vin: String,
    private val kamereon2Api: Kamereon2APIService,
    private val carLocationDao: CarLocationDataSource
) : BackedDataItem<CarLocationEntity, CarLocation> {

    override fun insertAllinDB(data: CarLocationEntity): Long {
        // Overwrites the entity's vin with this instance's, so the stored row is always tied to
        // the vin that findAllFromDB later looks up.
        return carLocationDao.insert(data.copy(vin = vin))
    }

    override fun findAllFromDB(): Maybe<CarLocationEntity> {
        return carLocationDao.getCarLocationByVin(vin)
    }

    override fun findAllFromServer(): Single<CarLocation> {
        return kamereon2Api.getCarLocation(vin).map { it.getAttributes() }
    }

    override fun getMaxDelta(): Long {
        return maxDeltaMillis
    }

    private val maxDeltaMillis = TimeUnit.MINUTES.toMillis(5)
}
