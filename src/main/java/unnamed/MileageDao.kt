/*
 * Declares storage for dynamic mileage keyed by VIN: a Single lookup plus direct insert and delete
 * calls returning Long and Int results.
 */
package unnamed

import renault.glue.kamareon.data.models.mileage.DynamicMileage
import io.reactivex.Single

interface MileageDao {
    fun getByVin(vin: String): Single<DynamicMileage>

    fun deleteByVin(vin: String): Int

    fun insert(mappingEntity: DynamicMileage): Long

    fun delete(mapping: DynamicMileage): Int
}
