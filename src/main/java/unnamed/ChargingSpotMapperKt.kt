package unnamed

import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel
import com.pelderio.maps.ui.model.chargingspots.PlugUiModel
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel

/**
 * Null flags become false; null lists stay null rather than becoming empty.
 */
fun ChargingSpotFilter.toChargingSpotFilterUiModel(): ChargingSpotFilterUiModel {
    return ChargingSpotFilterUiModel(
        isAvailable = isAvailable ?: false,
        isPnc = isPNC ?: false,
        listPlug = listPlug?.map { it.toPlugUiModel() },
        listPowerCharge = listPowerCharge?.map { it.toPowerUiModel() },
    )
}

/**
 * A null selection state maps to unselected.
 */
fun PlugFilterEntity2.toPlugUiModel() =
    PlugUiModel(
        plug = plug,
        isSelected = isSelected ?: false,
    )

fun PowerFilter.toPowerUiModel() =
    PowerChargeUIModel(
        powerCharge = powerCharge,
        isSelected = isSelected ?: false,
    )
