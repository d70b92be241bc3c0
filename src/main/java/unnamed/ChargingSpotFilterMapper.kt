package unnamed

import com.pelderio.maps.data.models.ChargingSpotFilterEntity
import com.pelderio.maps.data.models.PlugFilterEntity
import com.pelderio.maps.data.models.PowerFilterEntity

/**
 * Returns a [ChargingSpotFilterModel] Object from the entity
 */
fun ChargingSpotFilterEntity.toChargingSpotFilter() = ChargingSpotFilterModel(
    personId = personId,
    listPowerCharge = listPowerCharge?.map { it.toPowerFilter() },
    listPlug = listPlug?.map { it.toPlugFilter() },
    isAvailable = isAvailable,
    isPNC = isPNC
)

/**
 * Applied per element by toChargingSpotFilter, where a null list stays null rather than becoming
 * empty.
 */
fun PlugFilterEntity.toPlugFilter() = PlugFilterModel(
    isSelected = isSelected,
    plugFilter = plugFilter
)

/**
 * Copies the selection flag and value unchanged.
 */
fun PowerFilterEntity.toPowerFilter() = PowerFilterModel(
    isSelected = isSelected,
    powerFilter = powerFilter
)
