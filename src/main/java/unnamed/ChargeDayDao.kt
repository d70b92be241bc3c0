package unnamed

import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The charge calendar days of each car (table charge_days), sorted by day and start time.
 */
interface ChargeDayDao {
    fun insert(chargeDayEntity: ChargeDayEntity): Long

    fun insertAll(chargeDays: List<ChargeDayEntity>): List<Long>

    fun getChargeDayByVin(vin: String): Single<List<ChargeDayEntity>>

    fun getChargeDayByVinMaybe(vin: String): Maybe<List<ChargeDayEntity>>
}
