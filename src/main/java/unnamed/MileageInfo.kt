package unnamed

import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.CarDomain

/** A mileage the user entered for the car, in the unit it was entered in. */
data class MileageInfo(val mileage: Long, val mileageUnit: String?)

object MileageExtractor {
    /** The car's entered (static) mileage, or null when it has none. */
    fun extractStaticMileageInfo(car: Car): MileageInfo? =
        car.mileage?.let { MileageInfo(it.toMileage(), car.mileageUnit) }
}

/** The car's entered (static) mileage: never null when the car has one. */
fun extractStaticMileageInfo(carDomain: CarDomain): MileageInfo? =
    carDomain.staticMileage?.let { MileageInfo(it.toMileage(), carDomain.mileageUnit?.value) }

fun CarDomain.toVehicleMileageInfo() = VehicleMileageInfo(extractStaticMileageInfo(this))

private fun String.toMileage(): Long = toLongOrNull() ?: toDoubleOrNull()?.toLong() ?: 0L
