package unnamed

import com.pelderio.core.models.ConnectivityOld

/** The car back end's connectivity entry as the stored car holds it (ConnectedVehicleMapper). */
class ConnectivitySchemaMapper {

    fun mapToConnectivity(connectivity: Connectivity?): ConnectivityOld? = connectivity?.let {
        ConnectivityOld(carGateway = it.carGateway, pairingMethod = it.pairingMethod)
    }
}

/** The older car back end's connectivity answer as the stored car holds it: its first entry (as mapToConnectivity takes it). */
fun com.pelderio.carrepo.models.connectivity.ConnectivitySchema.toConnectivity(): ConnectivityOld? = connectivityOld.firstOrNull()
