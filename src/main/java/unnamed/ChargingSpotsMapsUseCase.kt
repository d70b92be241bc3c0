package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelderio.maps.data.repository.MapsChargingSpotRepository
import io.reactivex.Single

/**
 * The charging spots of a map area, each with its distance from [origin] when that is known.
 */
class ChargingSpotsMapsUseCase(private val repository: MapsChargingSpotRepository) {
    fun execute(currentPosition: LatLngBounds, origin: LatLng?): Single<List<ChargingSpot>> =
        repository.getNearbyChargingSpots(currentPosition, origin)
}
