/*
 * Returns the repository's Observable for the given VIN, without mapping or filtering.
 */
package unnamed

import com.pelderio.core.models.Car
import io.reactivex.Observable

class GetCarUseCase(private val carRepository: CarDataSource) {
    fun execute(vin: String): Observable<Car> = carRepository.getObservableCarFromDb(vin)
}
