/*
 * Serves a car's dynamic mileage from either the local DAO or the remote API by giving
 * RxSingleBoundResult the hooks it needs. getDynamicMileage builds a DynamicMileageFetcher whose
 * hooks all route back into this repository. loadFromDb and createCall both go through
 * getDynamicMileageFromApiOrDB, shouldFetch relies on needToRefresh, and saveCallResult stores the
 * API result inside a database transaction. storeDataInDb writes its timestamp in the same pattern
 * that needToRefresh parses, so the two must change together.
 */
package unnamed

import com.pelderio.carrepo.CarsDatabase
import com.pelderio.shared.repository.RxSingleBoundResult
import renault.glue.kamareon.data.models.mileage.DynamicMileage
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService
import java.util.Date
import io.reactivex.Single

class DynamicMileageRepository(
    val kamereon2APIService: Kamereon2APIService,
    val dynamicMileageDao: MileageDao,
    val carDB: CarsDatabase
) {

    internal fun getDynamicMileageFromApiOrDB(
        getFromApi: Boolean,
        carVin: String
    ): Single<DynamicMileage> {
        // The flag picks the source: true calls the API for this VIN, and false reads the DAO row
        // stored for it.
        return if (getFromApi) kamereon2APIService.getDynamicMileageInfo(carVin) else dynamicMileageDao.getByVin(
            carVin
        )
    }

    internal fun storeDataInDb(dynamicMileageRequest: DynamicMileage, carVin: String) {
        dynamicMileageRequest.dynamicMileageValue
        dynamicMileageRequest.lastUpdateDate
        // The VIN and a local timestamp are set on the object before insert, so the row can be
        // found by VIN and later judged by needToRefresh.
        dynamicMileageRequest.vin = carVin
        dynamicMileageRequest.lastUpdateDate =
            DateFormatter.dateToString(Date(), "yyyy/MM/dd HH:mm:ss")
        dynamicMileageRequest.toString()
        dynamicMileageDao.insert(dynamicMileageRequest)
    }

    /**
     * forceFetch defaults to false, so shouldFetch only asks for the API when the stored date is
     * missing, unparsed or more than a day old.
     */
    fun getDynamicMileage(carVin: String, forceFetch: Boolean = false): Single<DynamicMileage> {
        return DynamicMileageFetcher(this, carVin, forceFetch).asSingle()
    }

    /**
     * Data missing a valid update date, or updated more than a day ago, needs a refresh.
     */
    internal fun needToRefresh(lastUpdateDate: String?): Boolean {
        // Missing data, or data without a date, always counts as stale.
        if (lastUpdateDate.isNullOrEmpty()) {
            return true
        }
        val lastUpdateDate =
            DateFormatter.stringToDate(lastUpdateDate, "yyyy/MM/dd HH:mm:ss")
        lastUpdateDate.toString()
        // A null parse result also forces a refresh instead of failing on the subtraction below.
        if (lastUpdateDate == null) {
            return true
        }
        val currentDate = System.currentTimeMillis()
        val timeFromToDayUpdateDate: Long = currentDate - lastUpdateDate.time
        // 86400000 ms is 24 hours. A value saved 25 hours ago gives 90000000, which is over the
        // limit and refreshes. A value saved 23 hours ago gives 82800000 and is kept.
        return timeFromToDayUpdateDate > 86400000L
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal class DynamicMileageFetcher constructor(
        private val repository: DynamicMileageRepository,
        private val carVin: String,
        private val forceFetch: Boolean
    ) : RxSingleBoundResult<DynamicMileage>() {

        override fun initObject(): DynamicMileage {
            return DynamicMileage()
        }

        override fun loadFromDb(): Single<DynamicMileage> {
            return repository.getDynamicMileageFromApiOrDB(false, carVin)
        }

        override fun shouldFetch(data: DynamicMileage): Boolean {
            if (forceFetch) {
                return true
            } else {
                return repository.needToRefresh(data.lastUpdateDate)
            }
        }

        override fun createCall(): Single<DynamicMileage> {
            return repository.getDynamicMileageFromApiOrDB(true, carVin)
        }

        override fun saveCallResult(request: DynamicMileage) {
            request.toString()
            // The timestamping and insert run inside a CarsDatabase transaction so they are
            // applied as one unit.
            repository.carDB.runInTransaction(Runnable {
                repository.storeDataInDb(request, carVin)
            })
        }
    }
}
