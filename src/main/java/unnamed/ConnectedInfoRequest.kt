package unnamed

import com.accenture.bradeza.features.carstatus.paired.domain.models.ConnectedInfoRequestType

/**
 * Model describing a connected info request.
 * @param vin is the vehicle identifier number.
 * @param isRequestForced is flag indicate is request need to be forced.
 * @param requestType is request type that should be done.
 */
data class ConnectedInfoRequest(
    val vin: String,
    val isRequestForced: Boolean,
    val requestType: ConnectedInfoRequestType
)
