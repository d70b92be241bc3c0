package com.pelderio.maps.ui.features.smartrouteplanner.tripdetails

import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.data.MapsApiService
import com.pelderio.core.facade.Resource

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import unnamed.BaseViewModel
import unnamed.DirectionsRepository
import unnamed.Itinerary
import unnamed.LiveDataSingleObserver
import io.reactivex.Single
import androidx.lifecycle.MutableLiveData
import unnamed.TripInfo
import unnamed.applySchedulersSingle

internal class TripDetailsViewModel : BaseViewModel() {

    @Inject
    lateinit var mapsApiService: MapsApiService
    @Inject
    lateinit var directionService: DirectionsRepository
    /**
     * Holds every route subscription so onCleared can dispose them together.
     */
    val compositeDisposable = CompositeDisposable()
    private var routeRequest: Disposable? = null

    var itinerary: MutableLiveData<Resource<Itinerary>> = MutableLiveData()
    var tripInfo = TripInfo()
        private set

    /**
     * Giving the current trip info
     */
    fun onTripInfoReceived(tripInfo: TripInfo) {
        this.tripInfo = tripInfo
    }

    /**
     * Appelle l'API et publie le résultat sous forme d'un
     * [Itinerary] dans [itinerary].
     *
     * @param start  la coordonnée de départ de l'itinéraire
     * @param destination    la coordonnée de la destination
     * @param steps  les étapes intermédiaires (si applicable)
     */
    fun retrieveRoute(start: LatLng, destination: LatLng, vararg steps: LatLng) {
        // This overload never sets inWalkMode, so it always requests a driving route.
        retrieveRoute(start, destination, steps.toList())
    }

    /**
     * Does nothing while origin or destination is null; itinerary keeps its previous value.
     */
    fun retrieveRouteIfCan() {
        val origin = tripInfo.origin
        val destination = tripInfo.destination
        if (origin != null && destination != null) {
            // No intermediate steps are sent, only origin and destination.
            retrieveRoute(origin, destination, inWalkMode = tripInfo.isInWalkingMode)
        }
    }


    /**
     * Demande la trajectoire à l'API Google Maps
     * @param start  la coordonnée de départ de l'itinéraire
     * @param destination    la coordonnée de la destination
     * @param steps  les étapes intermédiaires (si applicable)
     * @param inWalkMode  indique s'il faut un itinéraire à pied
     */
    fun retrieveRoute(start: LatLng, destination: LatLng, steps: List<LatLng> = ArrayList(), inWalkMode: Boolean = false) {
        val route = internalRetrieveRoute(start, destination, steps, inWalkMode)
                .compose(applySchedulersSingle())
        // The observer publishes the result or the error into itinerary.
        val observer = LiveDataSingleObserver(itinerary)
        routeRequest?.let { compositeDisposable.remove(it) }
        routeRequest = observer
        route.subscribe(observer)
        compositeDisposable.add(observer)

    }

    private fun internalRetrieveRoute(start: LatLng, destination: LatLng, steps: List<LatLng> = ArrayList(), inWalkMode: Boolean = false): Single<Itinerary> {
        // Mode strings follow the Google Directions API travel modes.
        val mode = if (inWalkMode) "walking" else "driving"
        return directionService
                .retrieveDirections(start, destination, steps, mode)
                .doOnSuccess { }
                .map {
                    // Only the first route is kept; it is null when the response has no routes.
                    Itinerary(start, destination, it.routes?.firstOrNull())
                }
    }


    override fun onCleared() {
        super.onCleared()
        // clear() disposes requests still in flight so they stop posting to itinerary; the
        // container stays usable afterwards.
        compositeDisposable.clear()
    }
}
