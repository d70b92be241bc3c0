/*
 * Adds a car from a VIN or licence plate and reports progress through one LiveData of Resource
 * states. Callers must set brand, country and carRepository first, because they are lateinit. The
 * request runs on IO. On success, the connectivity check reloads the car list, the matching car is
 * saved and made current, and the list is posted.
 */
package com.pelderio.common.features.addcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.models.AddCarRequestByVin
import com.pelderio.carrepo.models.AddCarRequestFromPlate
import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ConnectedVehicleMapper
import unnamed.getCoroutineExceptionHandler
import unnamed.AppDispatchers
import unnamed.CarDataSource
import unnamed.Event2
import unnamed.GetRemoteConfigBooleanUseCase
import unnamed.PreferencesManager
import com.pelderio.carrepo.models.VehicleIdentifier

class CarStatusViewModel(
    private val checkCarConnectivityUseCase: CheckCarConnectivityUseCase,
    private val connectedVehiclesToCarMapper: ConnectedVehicleMapper,
    private val preferences: PreferencesManager,
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase
) : BaseViewModel() {

    lateinit var brand: String
    lateinit var country: String
    lateinit var carRepository: CarDataSource

    private val mutableAddCarResult = MutableLiveData<Resource<List<Car>>>()
    /**
     * Each emitted Resource is wrapped in its own new Event2.
     */
    val addCarResultLiveData: LiveData<Event2<Resource<List<Car>>>> =
        mutableAddCarResult.map { resource -> Event2(resource) }


    /**
     * The error text is the throwable's message, or the throwable's own string when the message is
     * null; a null throwable gives the text "null".
     */
    private fun catchAddCarException(throwable: Throwable?) {
        throwable?.message
        mutableAddCarResult.postValue(Resource.error((throwable?.message ?: throwable).toString()))
    }

    /**
     * Takes the last car whose vin equals the request's vinOrRegistrationNumber and updates it in
     * the database; with no match or a null list, the current VIN is set to null.
     */
    private suspend fun setCarAddedOnGarage(addCarRequest: VehicleIdentifier, carList: List<Car>?) {
        val carAdded: Car? = carList?.findLast {
            it.vin == addCarRequest.vinOrRegistrationNumber
        }
        if (carAdded != null) {
            checkCarConnectivityUseCase.updateCarInDb(carAdded)
        }
        preferences.setCurrentVin(carAdded?.vin)
    }

    fun addCar(vin: String?) {
        // Invalid input sets the error with value rather than postValue, so these entry points
        // must be called on the main thread.
        if (vin.isNullOrEmpty()) {
            mutableAddCarResult.value = Resource.error("Invalid parameters")
        } else {
            dispatchAddCarRequest(
                AddCarRequestByVin.newInstance(
                    vin,
                    brand.uppercase(Locale.ROOT),
                    country
                )
            )
        }
    }

    fun addCarByLicensePlate(licensePlate: String?) {
        if (licensePlate.isNullOrEmpty()) {
            mutableAddCarResult.value = Resource.error("Invalid parameters")
        } else {
            dispatchAddCarRequest(
                AddCarRequestFromPlate.newInstance(
                    licensePlate,
                    brand.uppercase(Locale.ROOT),
                    country
                )
            )
        }
    }

    fun dispatchAddCarRequest(addCarRequest: VehicleIdentifier) {
        mutableAddCarResult.postValue(Resource.loading())
        // Uncaught throwables from the coroutine go to catchAddCarException and are posted as
        // error Resources.
        viewModelScope.launch(AppDispatchers.IO + getCoroutineExceptionHandler {
            catchAddCarException(
                it
            )
        }) {
            // The remote-config flag is read on every request and passed to the repository as
            // useClusterMode.
            val useClusterMode = getRemoteConfigBooleanUseCase.execute(PARTITIONNED_GARAGE_CONFIG)
            // API call
            val addCarApiCall = carRepository.addCarFromApi(addCarRequest, useClusterMode)
            if (addCarApiCall.isSuccess) {
                val result = checkCarConnectivityUseCase.execute()
                if (result.isSuccess) {
                    // A null success value leaves carLists null, which is posted as the success
                    // data and clears the current VIN.
                    val carLists = result.getOrNull()?.let { connectedVehiclesToCarMapper.mapToCarList(it) }
                    setCarAddedOnGarage(addCarRequest, carLists)
                    mutableAddCarResult.postValue(Resource.success(carLists))
                } else {
                    // A failed Result without an exception still posts an error, using a bare
                    // Throwable; the API-failure branch below does the same.
                    mutableAddCarResult.postValue(
                        Resource.error(
                            result.exceptionOrNull() ?: Throwable()
                        )
                    )
                }
            } else {
                mutableAddCarResult.postValue(
                    Resource.error(
                        addCarApiCall.exceptionOrNull() ?: Throwable()
                    )
                )
            }
        }
    }

    companion object {
        const val PARTITIONNED_GARAGE_CONFIG = "partitionned_garage"

    }
}
