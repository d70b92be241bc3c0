/*
 * Room DAO for the TyrePressureData table that reads one row by VIN as a Maybe and inserts
 * entities.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity
import io.reactivex.Maybe

@Dao
interface TyrePressureDao {
    /**
     * If several rows share a VIN, LIMIT 1 returns just one of them; the Maybe completes empty
     * when no row matches.
     */
    @Query("SELECT * FROM TyrePressureData " + "WHERE vin =:vin LIMIT 1")
    fun getTyrePressureByVin(vin: String): Maybe<TyrePressureDataEntity>

    @Insert
    fun insert(product: TyrePressureDataEntity): Long

}
