/*
 * Reads a charge mode for a VIN as a Maybe, and inserts one or many.
 */
package unnamed
import io.reactivex.Maybe

interface ChargeModeDao {
    fun getChargeModeByVin(vin: String): Maybe<ChargeModeEntity>

    fun insert(chargeMode: ChargeModeEntity): Long

    fun insertAll(chargeModes: List<ChargeModeEntity>)
}
