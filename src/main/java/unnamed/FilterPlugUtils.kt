package unnamed

import com.pelderio.maps.data.repository.MapsChargingSpotRepository
import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel

/**
 * The older charging-spot filter host's count: how many of the stations of the repository's last lookup (the map's
 * charging spots) pass the filter; null while no lookup has succeeded.
 */
class FilterPlugUtils(private val chargingSpotFilterHelper: ChargingSpotFilterHelper) {

    fun getFilteredStationSize(filter: ChargingSpotFilterUiModel): Int? =
        MapsChargingSpotRepository.lastChargingSpots?.let { stations ->
            chargingSpotFilterHelper.getFilteredStationSize(filter, stations.map { it.toFilterConnectorUiModel() })
        }
}
