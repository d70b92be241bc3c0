package unnamed

import com.pelderio.core.models.Car
import io.reactivex.Observable as ew7

class GetCarUseCase(private val carRepository: CarDataSource) {
    /**
     * The VIN is passed unchanged to the repository's observable lookup.
     */
    fun execute(vin: String): ew7<Car> = carRepository.getObservableCarFromDb(vin)
}
