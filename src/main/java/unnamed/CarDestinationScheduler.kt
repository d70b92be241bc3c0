package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.core.PostSendToCarDestinationScheduleRequest
import androidx.work.WorkManager

class CarDestinationScheduler(
    val workManager: WorkManager,
    val moshiUtils: JsonConverter,
    val carDestination: CarDestinationScheduleSender,
) {

    /**
     * Copies the arguments unchanged into one request and sends it at once: the Google place id of
     * the destination, its name, the car's VIN, its position and its address; VIN and address
     * default to null.
     */
    fun execute(
        googlePlaceId: String,
        name: String,
        vin: String? = null,
        position: LatLng?,
        address: String? = null,
    ) {

        val psd = PostSendToCarDestinationScheduleRequest(
            vin = vin,
            name = name,
            address = address,
            position = position,
            googlePlaceId = googlePlaceId,

            )
        carDestination.send(psd)

    }

}
