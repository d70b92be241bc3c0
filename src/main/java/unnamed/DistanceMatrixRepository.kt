package unnamed

import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.data.MapsApiService
import com.bradeza.googleservices.models.distancematrix.DistanceMatrix
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.Single
import unnamed.PreferencesManager as hq8

/**
 * Hands the origin and the destinations string straight to the maps service and returns its Single
 * unchanged. The lateinit properties must be assigned before any read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class DistanceMatrixRepository(private val mapsApiService: MapsApiService) {
    lateinit var wiredApi: TargetApi
    lateinit var language: String
    lateinit var prefs: hq8

    fun getDistanceMatrix(
        origin: LatLng,
        listOfDestination: String
    ): Single<DistanceMatrix> {

        return mapsApiService.getDistanceMatrix(
            origin,
            listOfDestination,
        )
    }
}
