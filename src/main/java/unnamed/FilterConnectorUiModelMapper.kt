package unnamed

import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.maps.ui.model.chargingspots.ConnectorUiModel
import com.pelderio.maps.ui.model.chargingspots.FilterConnectorUIModel

/** What the charging-spot filter counts of a station: its status, connectors and access types. */
fun ChargeUiModel.toFilterConnectorUiModel() = FilterConnectorUIModel(
    availabilityStatus = availabilityStatus,
    connectors = connector?.filterNotNull(),
    containsRFIDReader = containsRFIDReader,
    containsPNCCapable = containsPNCCapable,
)

/** The same of a fetched station, before its map UI model exists (connectors without an id are dropped, as the map drops them). */
fun ChargingSpot.toFilterConnectorUiModel() = FilterConnectorUIModel(
    availabilityStatus = availabilityStatus,
    connectors = connectors?.mapNotNull { connector ->
        connector.id?.let { ConnectorUiModel(id = it, name = connector.name, speed = connector.speed, status = connector.status) }
    },
    containsRFIDReader = containsRFIDReader,
    containsPNCCapable = containsPNCCapable,
)
