package unnamed

import com.pelderio.maps.data.models.ChargingSpotFilterEntity
import com.pelderio.maps.data.models.PlugFilterEntity
import com.pelderio.maps.data.models.PowerFilterEntity
import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel

/**
 * The stored form of a filter; null lists stay null.
 */
fun ChargingSpotFilter.toChargingSpotFilterEntity() = ChargingSpotFilterEntity(
    personId = personId,
    isAvailable = isAvailable,
    isPNC = isPNC,
    listPlug = listPlug?.map { PlugFilterEntity(isSelected = it.isSelected, plugFilter = it.plug) },
    listPowerCharge = listPowerCharge?.map { PowerFilterEntity(isSelected = it.isSelected, powerFilter = it.powerCharge) }
)

/**
 * The filter the screen shows, saved for [personId].
 */
fun ChargingSpotFilterUiModel.toChargingSpotFilter(personId: String) = ChargingSpotFilter(
    personId = personId,
    isAvailable = isAvailable,
    isPNC = isPlugAndChargeOn,
    listPlug = plugFilters?.map { PlugFilter(isSelected = it.isSelected, plug = it.plugType) },
    listPowerCharge = powerFilters?.map { PowerFilter(isSelected = it.isSelected, powerCharge = it.powerCharge) }
)
