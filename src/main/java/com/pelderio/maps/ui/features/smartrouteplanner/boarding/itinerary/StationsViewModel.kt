/*
 * Turns a routing response into map markers for its charging step points and into an ordered stop
 * list framed by the trip's start and end, then builds a Google Maps directions link from that
 * list. fetchMappableItems maps the incoming Single through parseResponse on the schedulers given
 * by applySchedulersSingle and hands results to SelectedPlaceObserver, which fills mappableItems
 * and selectedPlace. getAllStepPoint builds both ends with createStepPoint, converts each step
 * with convert and takes the last leg's length from getLastStepDistance.
 * createGoogleMapItineraryUrl relies on that list holding the start first and the stop last.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelderio.core.facade.Resource
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import com.pelderio.maps.data.datasource.network.schema.benomad.InputInfo
import com.pelderio.maps.data.datasource.network.schema.benomad.Journey
import com.pelderio.maps.data.datasource.network.schema.benomad.StepPointsItem
import com.pelderio.maps.ui.model.SrpParameters
import com.pelderio.maps.ui.model.StepPoints
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.MappableItem
import unnamed.MappableItemsSource
import io.reactivex.Single
import unnamed.SelectedPlaceObserver
import unnamed.applySchedulersSingle

/**
 * createStepPoint compares against START_STEP_POINT only, so any value other than it, including
 * STOP_STEP_POINT, reads the stop endpoint.
 */
private const val START_STEP_POINT = "START"
private const val STOP_STEP_POINT = "STOP"

class StationsViewModel: BaseViewModel(), MappableItemsSource {

    /** Handles the different states of the step points fetching process. */
    var mappableItems: MutableLiveData<Resource<List<MappableItem<StepPointsItem>>>> =
        MutableLiveData()

    /** The state of a selected marker */
    val selectedPlace = MutableLiveData<MappableItem<StepPointsItem>?>()

    /** Manages the processing of RxJava events to avoid memory leaks. */
    private val disposables = CompositeDisposable()

    override fun fetchMappableItems(methodResult: Single<BenomadResponse>) {
        // Clearing first disposes any earlier subscription, so a slower earlier response cannot
        // overwrite the markers of a newer request.
        disposables.clear()
        val scheduledResult = methodResult.map(this::parseResponse)
            .compose(applySchedulersSingle())
        val observer = SelectedPlaceObserver(selectedPlace, mappableItems)
        scheduledResult.subscribe(observer)
        disposables.add(observer)
    }



    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Yields null when the response, its route or its step points are null; otherwise one marker
     * per step point, positioned at that point's latitude and longitude.
     */
    fun parseResponse(response: BenomadResponse?): List<MappableItem<StepPointsItem>>? =

        response?.route?.stepPoints?.map {
            MappableItem(
                it,
                MarkerOptions()
                    .position(LatLng(it.latitude, it.longitude)),
                false
            )
        }



    fun getAllStepPoint(
        response: BenomadResponse?,
        parameters: SrpParameters?
    ): MutableList<StepPoints> {
        val stepPointArray = mutableListOf<StepPoints>()
        // The start takes the battery level from the parameters, or 0.0 when they are null, as
        // they are when called from createGoogleMapItineraryUrl.
        val startPoint = response?.inputInfo.createStepPoint(
            journey = response?.journey,
            stepPosition = START_STEP_POINT,
            batteryLevel = parameters?.battery ?: 0.0,
            distance = 0
        )
        // The stop's distance is whatever part of the journey the step points do not cover, so it
        // describes the final leg.
        val endPoint = response?.inputInfo.createStepPoint(
            journey = response?.journey,
            stepPosition = STOP_STEP_POINT,
            batteryLevel = 0.0,
            distance = response.getLastStepDistance()
        )

        // The start goes to index 0, step i to index i + 1 and the stop to the end, so three
        // stations give five entries; a null response still gives two entries, both built from
        // defaults.
        with(stepPointArray) {
            add(0, startPoint)
            response?.route?.stepPoints?.forEachIndexed { index, element ->
                add(index + 1, convert(element))

            }
            add(endPoint)
        }
        return stepPointArray

    }

    fun createGoogleMapItineraryUrl(response: BenomadResponse?): String {
        val url = StringBuilder("https://www.google.com/maps/dir/?api=1")
        val listStepPoint = getAllStepPoint(
            response = response,
            parameters = null
        )
        // Counts only the intermediate stops: a five-entry list gives 3, so indices 1 to 3 become
        // waypoints; with two entries it is 0, the range 1..0 is empty and no waypoints are
        // written.
        val size = listStepPoint.size - 2

        // Add origin coordinates
        url.append("&origin=")
        url.append(listStepPoint[0].latitude)
        url.append(',')
        url.append(listStepPoint[0].longitude)

        // Add destination coordinates
        url.append("&destination=")
        url.append(listStepPoint[listStepPoint.size - 1].latitude)
        url.append(',')
        url.append(listStepPoint[listStepPoint.size - 1].longitude)

        // Start adding way points
        if (listStepPoint.size - 2 > 0) {
            url.append("&waypoints=")
        }

        for (i in 1..size) {
            // Add current waypoint
            url.append(listStepPoint[i].latitude)
            url.append(',')
            url.append(listStepPoint[i].longitude)

            // Add separator
            if (i < size) {
                url.append('|')
            }
        }

        // Force driving mode
        url.append("&travelmode=driving")

        return url.toString()
    }



    /**
     * Copies the step item field by field into the UI model, except the address, which is always
     * left empty here.
     */
    fun convert(stepPointsItem: StepPointsItem): StepPoints = with(stepPointsItem) {

        StepPoints(
            id,
            distance,
            streetNumber,
            street,
            city,
            postalCode,
            country,
            address = "",
            accessibility,
            chargingTime = chargingTime,
            latitude = latitude,
            longitude = longitude,
            chargingStations,
            openingHours,
            openX = openX,
            departureBatteryLevel = departureBatteryLevel,
            phoneNumber = phoneNumber,
            arrivalBatteryLevel = arrivalBatteryLevel,
            nameOfPool = nameOfPool,
            availabilityStatus = availabilityStatus,
            brand = brand,
        )

    }

    /**
     * Subtracts the summed step distances from the journey distance; a 250 journey with steps of
     * 80 and 100 gives 70, and a missing journey distance counts as 0, so the result can go
     * negative.
     */
    fun BenomadResponse?.getLastStepDistance(): Int {
        var distances = 0
        val distanceJourney = this?.journey?.distance ?: 0
        this?.route?.stepPoints?.forEach {
            distances += it.distance
        }
        return distanceJourney - distances
    }

    /**
     * Endpoint coordinates default to 0.0 and the address to an empty string when missing; both
     * ends take their arrival battery level from the journey, or 0.0 if it is null.
     */
    fun InputInfo?.createStepPoint(
        journey: Journey?,
        stepPosition: String,
        batteryLevel: Double,
        distance: Int,
    ): StepPoints {
        val address = if (stepPosition == START_STEP_POINT) this?.start?.address ?: ""
        else (this?.stop?.address ?: "")

        val latitude = if (stepPosition == START_STEP_POINT) {
            this?.start?.lat ?: 0.0
        } else {
            this?.stop?.lat ?: 0.0
        }

        val longitude = if (stepPosition == START_STEP_POINT) {
            this?.start?.lon ?: 0.0
        } else {
            this?.stop?.lon ?: 0.0
        }

        return StepPoints(
            id = "",
            distance = distance,
            streetNumber = "",
            street = "",
            city = "",
            postalCode = "",
            country = "",
            address = address,
            accessibility = "",
            chargingTime = 0,
            latitude = latitude,
            longitude = longitude,
            null,
            null,
            openX = false,
            departureBatteryLevel = batteryLevel,
            phoneNumber = "",
            arrivalBatteryLevel = journey?.batteryLevel ?: 0.0,
            nameOfPool = "",
            availabilityStatus = "",
            brand = "",
        )

    }
}
