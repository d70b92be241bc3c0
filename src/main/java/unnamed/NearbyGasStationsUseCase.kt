/*
 * Asks the gas-station repository for stations near the given bounds and returns the repository's
 * Single unchanged. Any errors and threading come from that Single.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.bradeza.googleservices.data.MapsApiService
import com.pelderio.maps.data.repository.MapsGasStationRepository
import io.reactivex.Single

class NearbyGasStationsUseCase(private val repository: MapsGasStationRepository) {

    /**
     * The destination is passed to the repository as its origin argument, and null is passed on as
     * is.
     */
    fun execute(currentPosition: LatLngBounds, destinationPosition: LatLng?): Single<List<GasStationDomain>> =
        repository.getNearbyGasStations(
                position = currentPosition,
                origin = destinationPosition
        )

    private companion object {
        private val DEFAULT_VALUE = MapsApiService.DEFAULT_VALUE
    }
}
