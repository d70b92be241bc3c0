package com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen

import androidx.lifecycle.LiveData

import com.google.android.gms.maps.model.LatLng
import com.pelderio.core.models.Car
import com.pelderio.maps.domain.usecase.SrpLoadingUseCase
import com.pelderio.maps.domain.usecase.WeatherTemperatureUseCase
import com.pelderio.maps.ui.model.SrpParameters

import unnamed.BaseViewModel
import unnamed.ErrorMapper
import unnamed.ErpLoadingScreenTracker
import unnamed.JourneyRequestMapper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Runs the route request for the loading screen and publishes its progress as RouteState through a
 * read-only LiveData. retrieveRoute launches a coroutine in viewModelScope. It posts Loading,
 * looks up the temperatures at the origin and at the destination, maps everything into a request
 * body, calls the routing use case and posts Success or a mapped Error.
 */
class SrpLoadingViewModel(
    private val trackScreenLoadingItineraryUseCase: ErpLoadingScreenTracker,
    private val srpLoadingUseCase: SrpLoadingUseCase,
    private val weatherTemperatureUseCase: WeatherTemperatureUseCase,
    private val journeyMapper: JourneyRequestMapper,
    private val errorMapper: ErrorMapper
) : BaseViewModel() {

    private val routeState = MutableLiveData<RouteState>()

    val routeLiveData: LiveData<RouteState>
        get() = routeState

    fun retrieveRoute(car: Car, origin: LatLng, destination: LatLng, parameters: SrpParameters) {

        viewModelScope.launch {
            // With postValue, if several values are posted before the main thread handles them,
            // only the last is delivered, so observers may never see Loading.
            routeState.postValue(RouteState.RouteLoading)

            // The two temperature lookups run one after the other, origin first.
            val originTemperature =
                weatherTemperatureUseCase.execute(origin.latitude, origin.longitude, true)
            val destinationTemperature =
                weatherTemperatureUseCase.execute(destination.latitude, destination.longitude, true)

            val positionBody = journeyMapper.mapJourneyRequestBody(
                car,
                origin,
                destination,
                parameters,
                destinationTemperature,
                originTemperature
            )

            val result = srpLoadingUseCase.execute(positionBody)
            // A successful result that holds null also takes the error path; exceptionOrNull is
            // then null, so the Throwable has neither message nor cause.
            val response = result.getOrNull()

            routeState.postValue(
                response?.let { RouteState.RouteSuccess(it) }
                    ?: RouteState.RouteError(
                        errorMapper.handleError(
                            Throwable(result.exceptionOrNull()?.message, result.exceptionOrNull()?.cause)
                        )
                    )
            )
        }
    }

    fun trackScreenLoadingItinerary() {
        trackScreenLoadingItineraryUseCase.execute()
    }
}
