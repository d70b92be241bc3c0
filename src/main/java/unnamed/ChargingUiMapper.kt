/*
 * Turns dashboard charging states and plug status tags into car-page UI models.
 * getPluggedVehicleUiModel picks, for each charging status, whether the gauge animates, which
 * gauge and animation gradients to use, and the charge type. mapStatusTagToUiModel copies a tag's
 * label and turns its plug icon state into a drawable id through getPlugIcon. No state is kept
 * between calls.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.ChargeType
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.connectedvehicles.DashboardChargingStatus
import com.pelderio.carrepo.models.connectedvehicles.IconPlugState
import unnamed.EvColorGradients.EV_GAUGE
import unnamed.EvColorGradients.EV_RIGHT_ANIMATION_GRADIENT
import unnamed.EvColorGradients.V2G_GAUGE
import unnamed.EvColorGradients.V2G_LEFT_ANIMATION_GRADIENT
import unnamed.EvColorGradients.V2G_RIGHT_ANIMATION_GRADIENT

private fun getPlugIcon(iconPlug: IconPlugState): Int {
    return when (iconPlug) {
        IconPlugState.ELECTRIC_PLUG_OK -> R.drawable.electric_plug_ok

    }
}

fun getPluggedVehicleUiModel(
    chargingStatus: DashboardChargingStatus?,
): PluggedVehicleUiModel {

    // A null status goes to the else branch, like any status not listed here, and gets a still EV
    // gauge with charge type NONE.
    return when (chargingStatus) {

        DashboardChargingStatus.CHARGE_IN_PROGRESS -> {
            PluggedVehicleUiModel(
                isAnimating = true,
                gradientColors = EV_GAUGE,
                animationColors = EV_RIGHT_ANIMATION_GRADIENT,
                chargeType = ChargeType.EV_CHARGING
            )
        }


        // V2G charging animates with the right-hand gradient and discharging with the left-hand
        // one, and both use the V2G gauge.
        DashboardChargingStatus.V2G_CHARGING_NORMAL -> {
            PluggedVehicleUiModel(
                isAnimating = true,
                gradientColors = V2G_GAUGE,
                animationColors = V2G_RIGHT_ANIMATION_GRADIENT,
                chargeType = ChargeType.V2G_CHARGING
            )
        }

        DashboardChargingStatus.V2G_DISCHARGING -> {
            PluggedVehicleUiModel(
                isAnimating = true,
                gradientColors = V2G_GAUGE,
                animationColors = V2G_LEFT_ANIMATION_GRADIENT,
                chargeType = ChargeType.V2G_DISCHARGING
            )
        }

        // Waiting to charge keeps the colors and charge type of V2G_CHARGING_NORMAL but does not
        // animate, so only isAnimating tells the two apart.
        DashboardChargingStatus.V2G_CHARGING_WAITING -> {
            PluggedVehicleUiModel(
                isAnimating = false,
                gradientColors = V2G_GAUGE,
                animationColors = V2G_RIGHT_ANIMATION_GRADIENT,
                chargeType = ChargeType.V2G_CHARGING
            )
        }

        // V2L uses the V2G gauge and the same left-hand animation as discharging, but reports its
        // own charge type.
        DashboardChargingStatus.V2L_CHARGING_STATUS -> {
            PluggedVehicleUiModel(
                isAnimating = true,
                gradientColors = V2G_GAUGE,
                animationColors = V2G_LEFT_ANIMATION_GRADIENT,
                chargeType = ChargeType.V2L
            )
        }

        else -> PluggedVehicleUiModel(
            isAnimating = false,
            gradientColors = EV_GAUGE,
            animationColors = EV_RIGHT_ANIMATION_GRADIENT,
            chargeType = ChargeType.NONE
        )

    }

}

/**
 * Returns null when no tag is given, which is the default. Otherwise the label passes through
 * unchanged and the icon state becomes a drawable id.
 */
fun mapStatusTagToUiModel(statusTag: StatusTagDomain? = null): StatusTagUiModel? {

    return if (statusTag != null) {
        StatusTagUiModel(
            statusTag.plugAndChargeLabel,
            getPlugIcon(statusTag.plugIdIcon)
        )
    } else null

}
