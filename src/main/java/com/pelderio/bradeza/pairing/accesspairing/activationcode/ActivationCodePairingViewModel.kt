/*
 * Runs the pairing flow for the code screen and reports its progress as Resource values wrapped in
 * Event. validatePairing posts loading, then on an IO coroutine validates the code. If that
 * succeeds, it fetches connected vehicles, updates the stored car with the same VIN, and posts
 * success; a failure at either step posts error. Separately, checkDataAvailability requests
 * battery status through Rx and records only whether it succeeded. Rx subscriptions are tracked so
 * onCleared can dispose them.
 */
package com.pelderio.bradeza.pairing.accesspairing.activationcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import renault.glue.kamareon.data.KamereonRepository
import unnamed.AppDispatchers
import unnamed.BatteryStatusEntity
import unnamed.CarDataSource
import unnamed.ConnectedVehicleMapper
import io.reactivex.observers.DisposableSingleObserver
import unnamed.Event
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import androidx.lifecycle.ViewModel
import unnamed.getCoroutineExceptionHandler
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class ActivationCodePairingViewModel(
    private val checkCarConnectivityUseCase: CheckCarConnectivityUseCase,
    private val connectedVehiclesToCarMapper: ConnectedVehicleMapper)
    : ViewModel() {

    /**
     * Field-injected, unlike the constructor arguments, so it must be set before either public
     * method runs.
     */
    @Inject
    lateinit var carRepository: CarDataSource

    @Inject
    lateinit var kamereonRepository: KamereonRepository

    private val pairingResult = MutableLiveData<Resource<Void?>>()
    /**
     * Each value posted to pairingResult becomes a new Event. The mapping is active only while
     * something observes the result.
     */
    val validatePairingResult: LiveData<Event<Resource<Void?>>> = pairingResult.map { Event(it) }
    /**
     * True after a successful battery-status fetch, false after any error.
     */
    val dataAvailability = MutableLiveData<Boolean>()
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun catchActivationCodePairingException(ex: Throwable?) {
        ex?.message
        // Handler for exceptions the coroutine does not catch. A null message falls back to
        // toString, so a null throwable yields the text "null".
        pairingResult.postValue(Resource.error(ex?.message ?: ex.toString()))
    }

    fun checkDataAvailability(vin: String) {
        val disposableSingle = object: DisposableSingleObserver<BatteryStatusEntity>() {
            override fun onSuccess(resource: BatteryStatusEntity) {
                dataAvailability.value = true
            }

            override fun onError(e: Throwable) {
                dataAvailability.value = false
            }
        }
        kamereonRepository
            .getBatteryStatus(vin)
            .compose(applySchedulersSingle())
            .subscribe(disposableSingle)
        // Registering the observer here lets onCleared dispose a request still in flight.
        disposableSingle.addTo(compositeDisposable)
    }

    fun validatePairing(vin: String, code: String) {
        // postValue delivers on the main thread and keeps only the latest pending value. A result
        // posted before loading is dispatched can therefore replace it.
        pairingResult.postValue(Resource.loading())
        viewModelScope.launch(AppDispatchers.IO + getCoroutineExceptionHandler(::catchActivationCodePairingException)) {
            val pairingZeResult = carRepository.validatePairingZe(vin, code)

            if (pairingZeResult.isFailure) {
                pairingResult.postValue(Resource.error(pairingZeResult.exceptionOrNull() ?: Throwable()))
                return@launch
            }
            // Only reached after the code itself was accepted.
            val connectedVehicles = checkCarConnectivityUseCase.execute()

            if(connectedVehicles.isFailure) {
                pairingResult.postValue(Resource.error(connectedVehicles.exceptionOrNull() ?: Throwable()))
            }
            else{
                connectedVehicles.getOrNull()?.let { connectedVehicles ->
                    val carList: List<Car>? = connectedVehiclesToCarMapper.mapToCarList(connectedVehicles)
                    // Only the car whose VIN matches is updated. A null list or no match skips the
                    // update.
                    carList?.find { it.vin == vin }?.let { currentCar ->
                        checkCarConnectivityUseCase.updateCarInDb(currentCar)
                    }
                }
                // Success is posted even when no car was updated or the vehicle list was null.
                pairingResult.postValue(Resource.success(null))
            }
        }
    }
}
