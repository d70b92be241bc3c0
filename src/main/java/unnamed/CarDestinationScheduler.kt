package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.core.PostSendToCarDestinationScheduleRequest

class CarDestinationScheduler(
    val workManager: WorkOperationsBase,
    val moshiUtils: JsonConverter,
    val carDestination: CarDestinationScheduleSender,
) {

    /**
     * Copies the arguments unchanged into one request and sends it at once; label and timestamp
     * default to null.
     */
    fun execute(
        vin: String,
        name: String,
        label: String? = null,
        location: LatLng?,
        timestamp: String? = null,
    ) {

        val psd = PostSendToCarDestinationScheduleRequest(
            vin = vin,
            name = name,
            label = label,
            location = location,
            timestamp = timestamp,

            )
        carDestination.send(psd)

    }

}
