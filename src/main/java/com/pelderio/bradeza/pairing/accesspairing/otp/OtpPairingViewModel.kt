/*
 * Drives OTP pairing: one flow asks the pop-init use case for a pop id, another validates the
 * entered code, checks the car's connectivity and stores the mapped car, and a third probes
 * whether dynamic mileage can be fetched for a VIN. Results reach the UI as Event2-wrapped
 * LiveData holding loading, error or success states. The Rx flows share one CompositeDisposable
 * cleared in onCleared, while validation runs in viewModelScope on the IO dispatcher.
 * dynamicMileageRepository is lateinit and must be set before checkDataAvailability runs.
 */
package com.pelderio.bradeza.pairing.accesspairing.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.bradeza.pairing.usecases.otp.PostOtpPopInitUseCase
import com.pelderio.bradeza.pairing.usecases.otp.PostValidOtpUseCase
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import renault.glue.kamareon.data.models.mileage.DynamicMileage
import unnamed.AppDispatchers
import unnamed.CarDataSource
import unnamed.ConnectedVehicleMapper
import io.reactivex.observers.DisposableSingleObserver
import unnamed.DynamicMileageRepository
import unnamed.Event2
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import unnamed.getCoroutineExceptionHandler

class OtpPairingViewModel(
    postOtpPopInitUseCase: PostOtpPopInitUseCase,
    postValidOtpUseCase: PostValidOtpUseCase,
    checkCarConnectivityUseCase: CheckCarConnectivityUseCase,
    connectedVehiclesToCarMapper: ConnectedVehicleMapper
) : ViewModel() {

    private val popInitUseCase: PostOtpPopInitUseCase = postOtpPopInitUseCase
    private val postValidOtpUseCase: PostValidOtpUseCase = postValidOtpUseCase
    private val checkCarConnectivityUseCase: CheckCarConnectivityUseCase = checkCarConnectivityUseCase
    private val connectedVehiclesToCarMapper: ConnectedVehicleMapper = connectedVehiclesToCarMapper
    lateinit var carRepository: CarDataSource
    lateinit var dynamicMileageRepository: DynamicMileageRepository

    /**
     * Holds true after a successful mileage fetch and false after any error, and stays null until
     * the first result.
     */
    val dataAvailability: MutableLiveData<Boolean> = MutableLiveData()

    private val popInitIdMutableLiveData = MutableLiveData<Event2<OtpPopInitState>>()
    val popInitIdLiveData: LiveData<Event2<OtpPopInitState>> = popInitIdMutableLiveData

    private val popValidMutableLiveData = MutableLiveData<Event2<Resource<Unit>>>()
    val popValidLiveData: LiveData<Event2<Resource<Unit>>> = popValidMutableLiveData

    private val disposables = CompositeDisposable()

    fun checkDataAvailability(vin: String) {
        // Only whether the call succeeds matters; the returned mileage itself is discarded.
        dynamicMileageRepository.getDynamicMileage(vin, true)
            .compose(applySchedulersSingle())
            .subscribeWith(object : DisposableSingleObserver<DynamicMileage>() {
                override fun onError(e: Throwable) {
                    dataAvailability.value = false
                }

                override fun onSuccess(resource: DynamicMileage) {
                    dataAvailability.value = true
                }

            }).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending subscriptions stops their callbacks from writing LiveData after the
        // ViewModel is gone, while viewModelScope cancels the validation coroutine on its own.
        disposables.clear()
    }

    /**
     * The error message is checked before the pop id, so a response carrying both yields
     * ErrorState, and a null response leaves the UI on LoadingState.
     */
    fun postPairingPopInit() {
        popInitUseCase.execute()
            .compose(applySchedulersSingle())
            .doOnSubscribe { popInitIdMutableLiveData.value = Event2(OtpPopInitState.LoadingState) }
            .subscribe({ installer ->
                installer?.let {
                    val errorMessage = it.errorMessage
                    if (errorMessage != null)
                        popInitIdMutableLiveData.value = Event2(OtpPopInitState.ErrorState(errorMessage))
                    else
                        popInitIdMutableLiveData.value = Event2(OtpPopInitState.PopReadyState(it.popId))
                }
            }, { e ->
                popInitIdMutableLiveData.value = Event2(OtpPopInitState.ErrorState(e.message ?: e.toString()))
            }).addTo(disposables)
    }

    fun validPopIdOtpCode(vin: String, popId: String, code: String) {
        // postValue lets this run from any thread, with the loading event delivered later on the
        // main thread.
        popValidMutableLiveData.postValue(Event2(Resource.loading()))

        viewModelScope.launch(
            context = AppDispatchers.IO +
                    getCoroutineExceptionHandler(::catchOtpPairingException)
        ) {
            val cred = postValidOtpUseCase.execute(popId, code)

            // Only a successful true passes, so false, null or a failure all stop the flow before
            // connectivity is checked.
            if (cred.getOrNull() != true) {
                // The fallback Throwable makes sure an error event is posted even when the failure
                // carries no exception, as for a code refused (false).
                popValidMutableLiveData.postValue(Event2(Resource.error(cred.exceptionOrNull() ?: Throwable())))
                return@launch
            }

            // Connectivity is checked only after the code has been accepted.
            val connectedVehicle = checkCarConnectivityUseCase.execute(vin)

            if (connectedVehicle.isFailure) {
                popValidMutableLiveData.postValue(Event2(Resource.error(connectedVehicle.exceptionOrNull() ?: Throwable())))
                return@launch
            }

            // Only the first mapped car is stored, and an empty list or null value skips the
            // update yet still reports success.
            connectedVehicle.getOrNull()?.let {
                val car = connectedVehiclesToCarMapper.mapToCarList(it).firstOrNull()
                car?.let { cars -> checkCarConnectivityUseCase.updateCarInDb(cars) }
            }
            popValidMutableLiveData.postValue(Event2(Resource.success(Unit)))
            return@launch
        }
    }

    /**
     * Receives exceptions thrown inside the coroutine rather than returned as Result failures;
     * unlike those paths it builds the error from a string, and a null exception gives the text
     * "null".
     */
    private fun catchOtpPairingException(exception: Throwable?) {
        popValidMutableLiveData.postValue(Event2(Resource.error(exception?.message ?: exception.toString())))
    }
}
