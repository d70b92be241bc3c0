/*
 * Contract for sending a new mileage for a VIN and getting the car back.
 */
package unnamed

import com.pelderio.core.models.domain.CarDomain
import io.reactivex.Single

interface MileageRepository {

    fun patchMileage(vin: String, mileage: Long): Single<CarDomain>
}
