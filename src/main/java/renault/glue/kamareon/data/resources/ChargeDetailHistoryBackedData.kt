/*
 * Loads a vehicle's charge detail history for a start/end range, either from the local charge
 * table through ChargeDao or from ChargeService, under the BackedDataEntity contract. Server
 * results become ChargeDetail items tagged with the VIN, and entities are re-tagged with the same
 * VIN before insertion. Range strings in yyyyMMdd form are turned into calendar milliseconds for
 * the DB query.
 */
package renault.glue.kamareon.data.resources

import com.pelderio.shared.repository.cache.BackedDataEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.concurrent.TimeUnit
import renault.glue.kamareon.data.charge.ChargeService
import renault.glue.kamareon.data.models.battery.Charge
import renault.glue.kamareon.data.models.battery.ChargeDetail
import renault.glue.kamareon.data.models.battery.ChargeEntity
import unnamed.ChargeDao
import unnamed.getUtcCalendar

private const val DATE_FORMAT = "yyyyMMdd"

internal class ChargeDetailHistoryBackedData(
    private val vin: String,
    private val start: String,
    private val end: String,
    private val chargeDao: ChargeDao,
    private val chargeService: ChargeService,
    private val forceRefreshFlag: Boolean = false
) : BackedDataEntity<ChargeEntity, ChargeDetail> {

    /**
     * The cached rows are ignored; only the constructor flag decides the answer.
     */
    override fun forceRefresh(data: List<ChargeEntity>): Boolean = forceRefreshFlag

    /**
     * Five minutes in milliseconds, 300000.
     */
    override val maxDelta = TimeUnit.MINUTES.toMillis(5)

    // The end date is inclusive, so the query runs up to the start of the following day
    override fun findAllFromDB(): Flowable<List<ChargeEntity>> =
        chargeDao.getChargeByVin(
            vin,
            getUtcCalendar(start),
            getUtcCalendar(end, DATE_FORMAT)?.let {
                // Calendar.add normalises, so the last day of a month rolls into the first day of
                // the next; a null parse falls back to -1.
                it.apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
            } ?: -1
        )

    override fun findAllFromServer(): Single<List<ChargeDetail>> =
        chargeService.getChargeDetailHistory(vin, start, end)
            .map {
                // A null anywhere in data, attributes or charges yields an empty list.
                it.data?.attributes?.charges?.toChargeDetailList(vin) ?: emptyList()
            }

    /**
     * copy overwrites any vin the entity already carried with this instance's vin.
     */
    override fun insertAllinDB(data: List<ChargeEntity>): List<Long> =
        chargeDao.insertAll(data.map { it.copy(vin = vin) })

    companion object {
        // Returns -1 instead of millis when parsing with DATE_FORMAT yields null.
        fun getUtcCalendar(date: String): Long =
            getUtcCalendar(date, DATE_FORMAT)?.timeInMillis
                ?: -1

        fun List<Charge>.toChargeDetailList(vin: String): List<ChargeDetail> =
            map { ChargeDetail(vin = vin, charge = it) }
    }
}
