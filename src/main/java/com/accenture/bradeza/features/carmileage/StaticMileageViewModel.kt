/*
 * A ViewModel that asks a use case to update a vehicle's mileage and publishes the loading and
 * final outcome as one-shot events through LiveData. With a non-empty VIN, patchMileage subscribes
 * to the use case's Single. The subscription posts a loading event, maps the returned CarDomain to
 * VehicleMileageInfo, and hands the result to a ResourceObserver along with the LiveData and error
 * converter. Subscriptions are held in a CompositeDisposable and cleared in onCleared. A null or
 * empty VIN publishes an error event at once, without calling the use case.
 */
package com.accenture.bradeza.features.carmileage

import androidx.lifecycle.LiveData as n
import com.pelderio.carrepo.domain.usecase.PatchMileageUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.domain.CarDomain
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.BaseViewModel
import unnamed.Event2
import unnamed.GenericErrorConverter as FlowHolder
import unnamed.GenericErrorResponse
import unnamed.ResourceObserver
import unnamed.VehicleMileageInfo
import unnamed.applySchedulersSingle
import unnamed.ResourceFactory.error as createErrorResource
import androidx.lifecycle.MutableLiveData
import unnamed.toVehicleMileageInfo

class StaticMileageViewModel(
    patchMileageUseCase: PatchMileageUseCase,
    genericErrorConverter: FlowHolder<VehicleMileageInfo>
) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    private val mileageUseCase = patchMileageUseCase
    private val errorConverter = genericErrorConverter

    private val mileageResult = MutableLiveData<Event2<Resource<VehicleMileageInfo>>>()

    /**
     * The LiveData is exposed under its read-only type (imported as n), so only this ViewModel can
     * write to it.
     */
    val patchMileageResult: n<Event2<Resource<VehicleMileageInfo>>>
        get() = mileageResult

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun patchMileage(
        mileage: Long,
        vin: String?
    ) {
        mileageResult.also {
            // A null VIN and an empty VIN both take the error branch.
            if (!vin.isNullOrEmpty()) {
                val mileageRequest = mileageUseCase.patchMileage(
                    vin = vin,
                    newMileage = mileage
                )
                val patchMileage: Function1<CarDomain, VehicleMileageInfo> = {
                    it.toVehicleMileageInfo()
                }

                // postValue is used because the subscribe callback may run off the main thread.
                val consumer: Function1<Disposable, Unit> = {
                    mileageResult.postValue(Event2(resource = Resource.loading()))
                }

                // doOnSubscribe comes before the scheduler transform, so the loading event is
                // posted as soon as the chain is subscribed. The mapping also runs before the
                // schedulers are applied.
                val result: Single<VehicleMileageInfo> =
                    mileageRequest.doOnSubscribe(consumer)
                        .map(patchMileage)
                        .compose(applySchedulersSingle())
                val observer = ResourceObserver(it, errorConverter)

                result.subscribe(observer)

                // Adding the observer lets onCleared dispose an in-flight request.
                disposables.add(observer)
            } else {
                val mileageInfo =
                    GenericErrorResponse(
                        type = "WIRED",
                        error = "VIN is empty"
                    )
                // setValue runs synchronously here, so an empty VIN must be passed on the main
                // thread.
                it.value = Event2(
                    resource = createErrorResource(
                        message = "Invalid parameters",
                        error = mileageInfo
                    )
                )
            }
        }
    }
}
