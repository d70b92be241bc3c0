/*
 * Copies a car's VIN and mileage fields into a mileage-update object.
 */
package unnamed

import com.pelderio.core.models.Car

public fun Car.toCarMileageUpdate(): CarUpdate = CarUpdate(
    vin = vin,
    mileage = mileage,
    mileageUnit = mileageUnit,
    mileageDate = mileageDate
)
