package unnamed
import io.reactivex.Maybe as oa7

interface ChargeStatusDao {

    /**
     * Stores HvacStatusEntity rows, and status is read back by vin.
     */
    fun getStatusByVin(vin: String): oa7<HvacStatusEntity>

    fun insert(statusEntity: HvacStatusEntity): Long
}
