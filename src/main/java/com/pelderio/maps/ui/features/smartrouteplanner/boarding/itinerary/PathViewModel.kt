package com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.PolyUtil
import com.pelderio.core.facade.Resource
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.MappableItem
import unnamed.MappableItemsSource
import io.reactivex.Single
import unnamed.SelectedPlaceObserver
import unnamed.TrackScreenItineraryDetailsResult
import unnamed.TrackScreenSmartItineraryResult
import unnamed.applySchedulersSingle

/**
 * The view model used to turn the polyline of a [BenomadResponse] into mappable items
 * showing the journey.
 */

class PathViewModel(
    private val trackScreenSmartItineraryResultUseCase: TrackScreenSmartItineraryResult,
    private val trackScreenItineraryDetailsUseCase: TrackScreenItineraryDetailsResult,

    ) : BaseViewModel(), MappableItemsSource {
    /** Manages the processing of RxJava events to avoid memory leaks. */
    private val disposables = CompositeDisposable()


    /** Handles the different states of the polyline fetching process. */
    var mappableItems: MutableLiveData<Resource<List<MappableItem<LatLng>>>> =
        MutableLiveData()

    /** The state of a selected marker */
    val selectedPlace = MutableLiveData<MappableItem<LatLng>?>()

    override fun fetchMappableItems(methodResult: Single<BenomadResponse>) {
        // Drops the previous subscription so an older response cannot overwrite items from a newer
        // request. clear() leaves the composite usable for the add below.
        disposables.clear()
        // The response is converted inside the Single, so any exception from parseResponse reaches
        // the observer as an error.
        val scheduledResult = methodResult.map(this::parseResponse)
            .compose(applySchedulersSingle())
        val observer = SelectedPlaceObserver(selectedPlace, mappableItems)
        scheduledResult.subscribe(observer)
        disposables.add(observer)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases any pending request when the view model is destroyed.
        disposables.clear()
    }

    /**
     * Transforms the raw polyline data inside a [BenomadResponse] object into a decoded form.
     *
     * @param response
     * The body part of a Benomad API response.
     *
     * @return The list of mappable [LatLng] items for use in the map.
     */

    fun parseResponse(response: BenomadResponse?): List<MappableItem<LatLng>>? {
        // A null response, route or polyline gives a null list, not an empty one.
        val itineraryPolyline = response?.route?.polyline

        // Decode the encoded polyline into coordinates
        return itineraryPolyline?.let { polyline ->
            PolyUtil.decode(polyline)?.map { latLng ->
                MappableItem(
                    latLng,
                    MarkerOptions().position(latLng),
                    false
                )
            }
        }
    }

    fun trackScreenSmartItineraryResult() {
        trackScreenSmartItineraryResultUseCase.execute()
    }

    fun trackScreenItineraryDetailsResult() {
        trackScreenItineraryDetailsUseCase.execute()
    }
}
