/*
 * Converts charging spot filter data into its UI model and turns each null flag into false; null
 * plug or power lists stay null rather than becoming empty.
 */
package unnamed

import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel
import com.pelderio.maps.ui.model.chargingspots.PlugUiModel
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel

fun ChargingSpotFilter.toChargingSpotFilterUiModel(): ChargingSpotFilterUiModel {
    return ChargingSpotFilterUiModel(
        isAvailable = isAvailable ?: false,
        isPlugAndChargeOn = isPNC ?: false,
        plugFilters = listPlug?.map { it.toPlugUiModel() },
        powerFilters = listPowerCharge?.map { it.toPowerUiModel() },
    )
}

fun PlugFilter.toPlugUiModel() =
    PlugUiModel(
        plugType = plug,
        isSelected = isSelected ?: false,
    )

fun PowerFilter.toPowerUiModel() =
    PowerChargeUIModel(
        powerCharge = powerCharge,
        isSelected = isSelected ?: false,
    )
