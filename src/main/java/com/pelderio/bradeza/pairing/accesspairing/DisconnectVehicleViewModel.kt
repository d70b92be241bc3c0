/*
 * Runs the disconnect request for one car and publishes its outcome in disconnectResult, which the
 * screen observes. Construction fires the disconnect-screen analytics use case once. Blank input
 * yields an error resource at once. Otherwise the disconnect call is chained with a car-list
 * refresh, and the disconnect response is what reaches the LiveData. Subscriptions are held in a
 * CompositeDisposable that is cleared in onCleared.
 */
package com.pelderio.bradeza.pairing.accesspairing

import com.pelderio.carrepo.repositories.CarRepository
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response as ApiResponse
import unnamed.BaseViewModel
import unnamed.LiveDataResourceObserver as LiveDataConsumer
import androidx.lifecycle.MutableLiveData
import unnamed.ResourceFactory
import unnamed.SchedulersProvider
import unnamed.StringUtils as TextHelper
import unnamed.DisconnectMyCarAnalytics as TrackScreenDisconnectVehicleUseCase
import com.pelderio.shared.facades.WiredError

open class DisconnectVehicleViewModel(
    private val carRepository: CarRepository,
    private val trackScreenDisconnectVehicleUseCase: TrackScreenDisconnectVehicleUseCase
) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    open val disconnectResult: MutableLiveData<Resource<ApiResponse<Void>>> by lazy {
        MutableLiveData<Resource<ApiResponse<Void>>>()
    }

    init {
        trackScreenDisconnectVehicleUseCase.execute()
    }

    open fun disconnectCar(
        accountId: String,
        car: Car
    ) {
        // Either blank value sets the error resource with a WIRED error and makes no network call.
        if (TextHelper.isBlank(accountId) || TextHelper.isBlank(car.vin)) {
            disconnectResult.value = ResourceFactory.error(
                "Invalid parameters",
                null,
                WiredError("WIRED", "VIN is empty or ACCOUNT ID is empty")
            )
            return
        }

        // The car list is fetched only after the disconnect call emits; map discards the list so
        // observers still receive the original disconnect response.
        disposables.add(
            carRepository.disconnectCarFromApi(car)
                .flatMap { response ->
                    // Refresh the car list, then pass on the disconnect response
                    carRepository.getCarsFromApi().map { response }
                }
                .compose(SchedulersProvider.applySchedulers())
                .subscribeWith(LiveDataConsumer(disconnectResult))
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes in-flight requests so nothing is posted after the view model is gone.
        disposables.clear()
    }

    companion object
}
