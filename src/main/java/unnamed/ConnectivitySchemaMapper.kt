package unnamed

import com.pelderio.core.models.ConnectivityOld

/** The car back end's connectivity entry as the stored car holds it (ConnectedVehicleMapper). */
class ConnectivitySchemaMapper {

    fun mapToConnectivity(connectivity: Connectivity?): ConnectivityOld? = connectivity?.let {
        ConnectivityOld(carGateway = it.carGateway, pairingMethod = it.pairingMethod)
    }
}
