/*
 * Drives a vehicle-deletion screen. It checks inputs and forwards deletions to the car data
 * source, loads a car from the local database for display, fetches cancellation reasons, and turns
 * a chosen reason into info wording. Each async request subscribes an observer that writes into a
 * LiveData or SingleLiveEvent. Every observer is added to one CompositeDisposable, which is
 * cleared in onCleared. refreshDeletionReasonWording reads the last value posted by
 * launchCancellationReasons, so reasons must already have arrived for a label to resolve to a
 * code.
 */
package com.accenture.bradeza.features.deletevehicle

import androidx.lifecycle.LiveData
import androidx.room.EmptyResultSetException
import com.pelderio.carrepo.network.CancellationRefApiService
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import com.pelderio.shared.models.CancellationReasonsResponse
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import unnamed.FlagStorage as BooleanPreferenceStore
import unnamed.CarBoundView
import unnamed.CarDataSource
import unnamed.CarPairingRequest
import unnamed.DeleteCarReasonInfoWordingUseCase
import unnamed.DeleteCarValidatedTracker
import unnamed.DeleteResult
import unnamed.DeleteResultMapper
import unnamed.DeleteResultObserver
import unnamed.DeleteVehicleWording
import unnamed.DeleteVehicleWordingUseCase
import unnamed.GenericErrorResponse
import unnamed.RemoteConfig
import unnamed.ResourceObserver
import unnamed.ScreenViewTracker
import io.reactivex.Single
import unnamed.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import unnamed.applySchedulers
import unnamed.applySchedulersSingle
import unnamed.toCarBoundView

class DeleteVehicleViewModel(
    private val trackEventDeleteCarValidateUseCase: DeleteCarValidatedTracker,
    private val trackScreenDeleteCarUseCase: ScreenViewTracker,
    private val remoteConfig: RemoteConfig,
    private val carRepository: CarDataSource,
    private val cancelApiService: CancellationRefApiService,
    private val deleteVehicleWordingUseCase: DeleteVehicleWordingUseCase,
    private val deleteCarReasonInfoWordingUseCase: DeleteCarReasonInfoWordingUseCase,
    private val booleanPreferenceStore: BooleanPreferenceStore
) : BaseViewModel() {

    var cancellationReason: CarPairingRequest? = null

    /**
     * Built on first access and reused afterwards, so the wording use case runs once per view
     * model.
     */
    val deleteVehicleWording: DeleteVehicleWording by lazy {
        deleteVehicleWordingUseCase.execute()
    }

    private val carResult: MutableLiveData<Resource<CarBoundView>> by lazy {
        MutableLiveData<Resource<CarBoundView>>()
    }

    /**
     * Every call to delete returns this same event instance, so results from repeated deletions
     * arrive on one stream.
     */
    private val deleteResult: SingleLiveEvent<DeleteResult<String>> by lazy {
        SingleLiveEvent<DeleteResult<String>>()
    }

    val reasonLiveEvent: SingleLiveEvent<Resource<CancellationReasonsResponse>> by lazy {
        SingleLiveEvent<Resource<CancellationReasonsResponse>>()
    }

    private val deletionReasonWording: MutableLiveData<String> =
        MutableLiveData<String>()

    val deletionReasonWordingLiveData: LiveData<String>
        get() = deletionReasonWording

    private val disposables = CompositeDisposable()

    fun delete(
        accountId: String,
        vin: String,
        cancellationReason: CarPairingRequest
    ): LiveData<DeleteResult<String>> {

        // isBlank also rejects whitespace-only values such as "  ". The error is set right away
        // and no request is made.
        if (accountId.isBlank() || vin.isBlank()) {
            deleteResult.setValue(
                DeleteResult.error(
                    "Invalid parameters",
                    GenericErrorResponse("WIRED", "VIN is empty or ACCOUNT ID is empty")
                )
            )
        } else {
            val deleteObserver = DeleteResultObserver<String>(
                deleteResult,
                DeleteResultMapper()
            )
            // The observer maps the outcome through DeleteResultMapper into deleteResult. It is
            // kept in disposables so that clearing the view model cancels a pending request.
            carRepository.deleteCarFromApi(vin, cancellationReason)
                .compose(applySchedulers<String>())
                .subscribe(deleteObserver)
            disposables.add(deleteObserver)
        }
        return deleteResult
    }

    fun getCarBoundView(vin: String): LiveData<Resource<CarBoundView>> {
        // Only an empty VIN is rejected here, while delete also rejects whitespace-only values.
        if (vin.isEmpty()) {
            carResult.setValue(Resource.error("Invalid parameters", null))
        } else {
            // A missing row surfaces as EmptyResultSetException, the exception Room raises for a
            // Single query with no result. Only that case falls back to the other query, and every
            // other error is passed on unchanged.
            val getSingleCarFromDbTask = carRepository
                .getSingleCarFromDb(vin)
                .map { toCarBoundView(it, remoteConfig, booleanPreferenceStore) }
                .onErrorResumeNext { exception: Throwable ->
                    if (exception is EmptyResultSetException) {
                        // No car stored for this VIN: fall back to any stored car
                        carRepository
                            .getAnySingleCarFromDb()
                            ?.map { car: Car ->
                                toCarBoundView(car, remoteConfig, booleanPreferenceStore)
                            }
                    } else {
                        Single.error(exception)
                    }
                }
                .compose(applySchedulersSingle<CarBoundView>())
            val carObserver = ResourceObserver(carResult)
            getSingleCarFromDbTask.subscribe(carObserver)
            disposables.add(carObserver)
        }
        return carResult
    }

    fun launchCancellationReasons() {
        val reasonsObserver = ResourceObserver(reasonLiveEvent)
        // Asks the reference service for the reason list under this fixed key. The response is
        // posted to reasonLiveEvent as a Resource.
        cancelApiService.getCancellationReasons("VEHICLECANCELREASON")
            .compose(applySchedulersSingle<CancellationReasonsResponse>())
            .subscribe(reasonsObserver)
        disposables.add(reasonsObserver)
    }

    override fun onCleared() {
        super.onCleared()

        // clear disposes every pending subscription but leaves the container usable.
        disposables.clear()
    }

    fun refreshDeletionReasonWording(reasonLabel: String) {
        // Finds the first loaded reason whose displayValue equals the label and passes its
        // valueCode on. If reasons are not loaded yet, or no reason matches, the use case gets
        // null. When two reasons share a display value, the earlier one's code is used.
        deletionReasonWording
            .setValue(
                deleteCarReasonInfoWordingUseCase.execute(
                    reasonLiveEvent.value?.data?.values?.firstOrNull { reason ->
                        reason.displayValue == reasonLabel
                    }?.valueCode
                )
            )
    }

    /**
     * Forwards straight to the tracker, with no state change here.
     */
    fun trackEventDeleteCarValidated() {
        trackEventDeleteCarValidateUseCase.execute()
    }

    fun trackScreenDeleteCar() {
        trackScreenDeleteCarUseCase.execute()
    }

    companion object
}
