/*
 * Checks a car's connectivity by its VIN on the IO dispatcher and publishes loading, success or
 * error Resources through carDataSource. A success carries the first Car mapped from the returned
 * vehicles, after it has been written back with updateCarInDb. Failures can arrive as a failed
 * result or as a thrown exception. kamereonErrorConverter turns both into error Resources.
 */
package com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.ConnectedVehicleMapper
import unnamed.GenericErrorConverter
import unnamed.SingleLiveEvent
import unnamed.getCoroutineExceptionHandler

class PboCheckViewModel(
    private val checkCarConnectivityUseCase: CheckCarConnectivityUseCase,
    private val connectedVehiclesToCarMapper: ConnectedVehicleMapper,
    private val kamereonErrorConverter: GenericErrorConverter<Car>,
) : ViewModel() {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val mutableCarData: SingleLiveEvent<Resource<Car>> = SingleLiveEvent()
    val carDataSource: LiveData<Resource<Car>> = mutableCarData

    /**
     * This is the coroutine exception handler. A null throwable is replaced by an empty Throwable,
     * so an error Resource is posted in every case.
     */
    private fun catchPboCheckException(throwable: Throwable?) {
        throwable?.message
        kamereonErrorConverter.convertError(throwable ?: Throwable())
            .also(mutableCarData::postValue)
    }

    fun getCarData(car: Car?) {
        // A null car, a null VIN and an empty VIN all take the else branch, which is what makes
        // car!! below non-null.
        if (car?.vin.isNullOrEmpty().not()) {
            viewModelScope
                .launch(AppDispatchers.IO + getCoroutineExceptionHandler(::catchPboCheckException)) {
                    // postValue is used because this block runs on the IO dispatcher rather than
                    // the main thread.
                    mutableCarData.postValue(Resource.loading())
                    checkCarConnectivityUseCase.execute(car!!.vin)
                        .map { vehicles ->
                            connectedVehiclesToCarMapper.mapToCarList(vehicles).firstOrNull()?.also {
                                checkCarConnectivityUseCase.updateCarInDb(it)
                            }
                        }
                        .onFailure {
                            kamereonErrorConverter.convertError(it)
                                .also(mutableCarData::postValue)
                        }
                        .onSuccess { carTmp ->
                            mutableCarData.postValue(Resource.success(carTmp))
                        }
                }
        } else {
            // This error is posted immediately, with no loading state before it.
            Resource.error<Car>("VIN is empty").also(mutableCarData::postValue)
        }
    }

    public override fun onCleared() {
        compositeDisposable.clear()
    }
}
