/*
 * Holds the disconnect outcome as LiveData for the activity to observe and sends one
 * screen-tracking event when it is created. disconnectCar checks its inputs and publishes an error
 * resource when the account id or the car's VIN is blank.
 */
package com.pelderio.bradeza.pairing.accesspairing

import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.ApiResponse
import unnamed.BaseViewModel
import unnamed.DisconnectMyCarAnalytics
import unnamed.GenericErrorResponse
import androidx.lifecycle.MutableLiveData
import unnamed.ResourceFactory as ResourceBuilder
import unnamed.StringUtils

class DeprecatedDisconnectVehicleViewModel @Inject constructor(
    trackScreenDisconnectVehicleUseCase: DisconnectMyCarAnalytics
) : BaseViewModel() {
    /**
     * Created lazily on first access, which is the activity's observe call before it requests a
     * disconnect.
     */
    val disconnectResult : MutableLiveData<Resource<ApiResponse<Void>>> by lazy { MutableLiveData<Resource<ApiResponse<Void>>>() }
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Runs once per view model instance, so a configuration change does not repeat the event.
        trackScreenDisconnectVehicleUseCase.execute()
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes any tracked subscriptions but leaves the container usable.
        disposables.clear()
    }

    fun disconnectCar(accountId: String, car: Car) {
      if (StringUtils.isBlank(accountId) || StringUtils.isBlank(car.vin)) {
        // setValue must run on the main thread; it delivers the result right away to any active
        // observer.
        disconnectResult.setValue(
          ResourceBuilder.error(
            "Invalid parameters",
            GenericErrorResponse("WIRED", "VIN is empty or ACCOUNT ID is empty"),
          )
        )
      }
    }

    companion object
}
