/*
 * Converts stored charging-spot filter entities into their model counterparts field by field, with
 * the nested power and plug lists mapped element by element through the two helpers below; a null
 * list stays null rather than becoming empty.
 */
package unnamed

import com.pelderio.maps.data.models.ChargingSpotFilterEntity
import com.pelderio.maps.data.models.PlugFilterEntity
import com.pelderio.maps.data.models.PowerFilterEntity

/**
 * Returns a [ChargingSpotFilterModel] Object from the entity
 */
fun ChargingSpotFilterEntity.toChargingSpotFilter() = ChargingSpotFilter(
    personId = personId,
    listPowerCharge = listPowerCharge?.map { it.toPowerFilter() },
    listPlug = listPlug?.map { it.toPlugFilter() },
    isAvailable = isAvailable,
    isPNC = isPNC
)

fun PlugFilterEntity.toPlugFilter() = PlugFilter(
    isSelected = isSelected,
    plug = plugFilter
)

fun PowerFilterEntity.toPowerFilter() = PowerFilter(
    isSelected = isSelected,
    powerCharge = powerFilter
)
