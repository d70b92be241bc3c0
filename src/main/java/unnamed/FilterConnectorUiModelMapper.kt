package unnamed

import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.maps.ui.model.chargingspots.FilterConnectorUIModel

/** What the charging-spot filter counts of a station: its status, connectors and access types. */
fun ChargeUiModel.toFilterConnectorUiModel() = FilterConnectorUIModel(
    availabilityStatus = availabilityStatus,
    connectors = connector?.filterNotNull(),
    containsRFIDReader = containsRFIDReader,
    containsPNCCapable = containsPNCCapable,
)
