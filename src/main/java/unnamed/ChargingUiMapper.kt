package unnamed

import com.accenture.bradeza.features.carpage.ui.model.ChargeType
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.connectedvehicles.DashboardChargingStatus
import com.pelderio.carrepo.models.connectedvehicles.IconPlugState
import unnamed.ChargeGaugeColors.EV_GAUGE
import unnamed.ChargeGaugeColors.EV_RIGHT_ANIMATION_GRADIENT
import unnamed.ChargeGaugeColors.V2G_GAUGE
import unnamed.ChargeGaugeColors.V2G_LEFT_ANIMATION_GRADIENT
import unnamed.ChargeGaugeColors.V2G_RIGHT_ANIMATION_GRADIENT

/**
 * Only ELECTRIC_PLUG_OK is mapped; as a returned when it must stay exhaustive, so each new
 * IconPlugState value needs a branch here.
 */
private fun getPlugIcon(iconPlug: IconPlugState): Int {
    return when (iconPlug) {
        IconPlugState.ELECTRIC_PLUG_OK -> R.drawable.electric_plug_ok

    }
}

fun getPluggedVehicleUiModel(
    chargingStatus: DashboardChargingStatus?,
): PluggedVehicleUiModel {

    // A null status and any status not listed fall to the else branch: an idle EV gauge with
    // ChargeType.NONE.
    return when (chargingStatus) {

        DashboardChargingStatus.CHARGE_IN_PROGRESS -> {
            PluggedVehicleUiModel(
                isChargeInProgress = true,
                colorMapping = EV_GAUGE,
                rightAnimationBarColors = EV_RIGHT_ANIMATION_GRADIENT,
                chargeType = ChargeType.EV_CHARGING
            )
        }


        DashboardChargingStatus.V2G_CHARGING_NORMAL -> {
            PluggedVehicleUiModel(
                isChargeInProgress = true,
                colorMapping = V2G_GAUGE,
                rightAnimationBarColors = V2G_RIGHT_ANIMATION_GRADIENT,
                chargeType = ChargeType.V2G_CHARGING
            )
        }

        // Discharging and V2L use the left animation gradient; every other status uses a right
        // one.
        DashboardChargingStatus.V2G_DISCHARGING -> {
            PluggedVehicleUiModel(
                isChargeInProgress = true,
                colorMapping = V2G_GAUGE,
                rightAnimationBarColors = V2G_LEFT_ANIMATION_GRADIENT,
                chargeType = ChargeType.V2G_DISCHARGING
            )
        }

        // Shares the V2G gauge with the other V2G states, but isChargeInProgress is false.
        DashboardChargingStatus.V2G_CHARGING_WAITING -> {
            PluggedVehicleUiModel(
                isChargeInProgress = false,
                colorMapping = V2G_GAUGE,
                rightAnimationBarColors = V2G_RIGHT_ANIMATION_GRADIENT,
                chargeType = ChargeType.V2G_DISCHARGING
            )
        }

        DashboardChargingStatus.V2L_CHARGING_STATUS -> {
            PluggedVehicleUiModel(
                isChargeInProgress = true,
                colorMapping = V2G_GAUGE,
                rightAnimationBarColors = V2G_LEFT_ANIMATION_GRADIENT,
                chargeType = ChargeType.V2L
            )
        }

        else -> PluggedVehicleUiModel(
            isChargeInProgress = false,
            colorMapping = EV_GAUGE,
            rightAnimationBarColors = EV_RIGHT_ANIMATION_GRADIENT,
            chargeType = ChargeType.NONE
        )

    }

}

/**
 * A null tag, which is also the default, yields no UI model.
 */
fun mapStatusTagToUiModel(statusTag: StatusTagDomain? = null): StatusTagUiModel? {

    return if (statusTag != null) {
        StatusTagUiModel(
            statusTag.plugAndChargeLabel,
            getPlugIcon(statusTag.plugIdIcon)
        )
    } else null

}
