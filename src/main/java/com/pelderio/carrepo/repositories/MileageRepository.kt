/*
 * Updates a vehicle's mileage on the server and mirrors the result locally. patchMileage builds a
 * list of PatchUnit entries with mileageToPatchPayLoad and sends it through MileageApiService. On
 * success, it writes the returned Car into CarDao as a mileage update.
 */
package com.pelderio.carrepo.repositories

import com.pelderio.core.models.Car
import com.pelderio.core.models.PatchUnit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

import unnamed.CarDao2 as CarDao
import unnamed.MileageApiService
import io.reactivex.Single
import unnamed.toCarMileageUpdate

open class MileageRepository(private val mileageApiService: MileageApiService, private val carDao: CarDao) {

    fun mileageToPatchPayLoad(mileage: Long, mileageUnit: String?): List<PatchUnit<Any>> {
        val units = ArrayList<PatchUnit<Any>>()

        units.add(PatchUnit(mileageFieldName, mileage))
        // The date is formatted as yyyy-MM-dd in the device's time zone, with Locale.ENGLISH so
        // the digits stay ASCII. For 12000 and "km", the payload is mileage=12000,
        // mileageDate=today and mileageUnit=km.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        units.add(PatchUnit(mileageDateFieldName, currentDate))

        // A null unit leaves the mileageUnit field out of the patch.
        mileageUnit?.let {
            units.add(PatchUnit(mileageUnitFieldName, mileageUnit))
        }

        return units
    }

    open fun patchMileage(vin: String, mileage: Long, mileageUnit: String?): Single<Car> {
        val payload = mileageToPatchPayLoad(mileage, mileageUnit)
        return mileageApiService.patchMileage(vin, payload)
            .doOnSuccess { car ->
                Objects.toString(car)
                // Runs before the Car reaches subscribers; if the DAO update throws, the Single
                // fails instead of emitting the Car.
                carDao.updateCar(car.toCarMileageUpdate())
            }
            .doOnError { throwable ->
                throwable.message
            }
    }

    companion object {
        const val mileageFieldName = "mileage"
        const val mileageDateFieldName = "mileageDate"
        const val mileageUnitFieldName = "mileageUnit"
    }
}
