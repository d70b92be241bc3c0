package unnamed
import io.reactivex.Single

interface ChargeModeDao {
    fun getChargeModeByVin(vin: String): Single<ChargeModeEntity>

    /**
     * insert reports a Long result, while insertAll reports nothing back.
     */
    fun insert(chargeMode: ChargeModeEntity): Long

    fun insertAll(chargeModes: List<ChargeModeEntity>)
}
