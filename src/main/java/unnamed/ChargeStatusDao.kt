/*
 * Data-access contract that reads and stores an HVAC status entity per VIN.
 */
package unnamed
import io.reactivex.Maybe

interface ChargeStatusDao {

    fun getStatusByVin(vin: String): Maybe<HvacStatusEntity>

    fun insert(statusEntity: HvacStatusEntity): Long
}
