/*
 * Holds ready-made Compose lambdas that draw the car page's dashboard widgets from fixed,
 * hard-coded UI models, so the screens can be shown without live vehicle data. Each nested object
 * groups the lambdas for one composable, DashboardPlugged or VehicleAutonomyPlugged. Each lambda
 * is created once, when its object is first initialised, through composableLambdaInstance with an
 * integer key and a tracked flag of false. It is then reused on every access. Data only flows one
 * way, from the literal models into the composables, and no mutable state is shared between the
 * lambdas.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.accenture.bradeza.features.carpage.ui.model.ChargeType
import com.accenture.bradeza.features.carpage.ui.model.DashboardChargingStatusUi
import com.accenture.bradeza.features.carpage.ui.model.DashboardPlugStatusUi
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType
import unnamed.BatteryStatusCockpitUiModel
import unnamed.ChargeInstantUiModel
import unnamed.DashboardUiModel
import unnamed.EvColorGradients
import unnamed.InformationUiModel
import unnamed.PlugStateUi
import unnamed.PluggedInfoUiModel
import unnamed.PluggedVehicleUiModel

object ComposableSingletons {

    object DashboardPluggedKt {

        /**
         * Draws DashboardPlugged for a car that is plugged in but not charging. The instant-charge
         * action is enabled with START_CHARGING, and a planned-charge notice is shown with the
         * calendar icon. The result of composableLambdaInstance is cast back to a plain composable
         * function type so it can be stored in this typed field.
         */
        internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
            -144799564,
            false,
            @Composable {
                // The range is given as the pre-formatted text "227" with its unit kept separate,
                // so it does not depend on batteryLevel 70. onClickAction is an empty lambda, so
                // tapping the action changes nothing.
                DashboardPlugged(
                    dashboardUiModel = DashboardUiModel(
                        batteryStatus = BatteryStatusCockpitUiModel(
                            batteryLevel = 70,
                            numericValue = "227",
                            unit = "km",
                            label = "autonomy",
                            plugged = DashboardPlugStatusUi.PLUGGED,
                            charging = DashboardChargingStatusUi.NOT_CHARGING,
                            plugState = PlugStateUi(
                                pluggedInfo = PluggedInfoUiModel(
                                    chargeInstant = ChargeInstantUiModel(
                                        inProgressLabel = "execution en cours...",
                                        actionLabel = "recharger maintenant",
                                        enabled = true,
                                        actionType = ChargeInstantType.START_CHARGING
                                    ),
                                    plannedCharge = InformationUiModel(
                                        information = "Charge programm\u00e9e : d\u00e9butera Sam. \u00e0 11:00 pendant 1h15",
                                        iconRes = R.drawable.calendar_charge_2
                                    )
                                ),
                                pluggedVehicle = PluggedVehicleUiModel(
                                    showAnimation = false,
                                    evGaugeGradient = EvColorGradients.EV_GAUGE,
                                    animationGradient = EvColorGradients.EV_RIGHT_ANIMATION_GRADIENT,
                                    chargeType = ChargeType.NONE
                                )
                            )
                        )
                    ),
                    onClickAction = {}
                )
            }
        ) as @Composable () -> Unit

        /**
         * Shows ChargeProgressIndicator on its own, with a bare Modifier and the same in-progress
         * label that lambda_1 puts in its ChargeInstantUiModel.
         */
        internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
            102100916,
            false,
            @Composable {
                ChargeProgressIndicator(
                    modifier = Modifier,
                    message = "execution en cours..."
                )
            }
        ) as @Composable () -> Unit
    }

    object VehicleAutonomyPluggedKt {

        /**
         * Sets only the basic battery fields, so plugged, charging and plugState fall back to
         * whatever defaults BatteryStatusCockpitUiModel declares. This gives the simplest autonomy
         * view.
         */
        internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
            -144486220,
            false,
            @Composable {
                VehicleAutonomyPlugged(
                    dashboardUiModel = DashboardUiModel(
                        batteryStatus = BatteryStatusCockpitUiModel(
                            batteryLevel = 70,
                            numericValue = "227",
                            unit = "km",
                            label = "autonomy"
                        )
                    )
                )
            }
        ) as @Composable () -> Unit

        /**
         * Sets charging to CHARGE_IN_PROGRESS and gives pluggedInfo only a chargingStatus of "22
         * min". Unlike DashboardPluggedKt.lambda_1, it leaves plugged at its default, so any
         * plugged-specific behaviour follows that default.
         */
        internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
            1182955077,
            false,
            @Composable {
                VehicleAutonomyPlugged(
                    dashboardUiModel = DashboardUiModel(
                        batteryStatus = BatteryStatusCockpitUiModel(
                            batteryLevel = 70,
                            numericValue = "227",
                            unit = "km",
                            label = "autonomy",
                            charging = DashboardChargingStatusUi.CHARGE_IN_PROGRESS,
                            plugState = PlugStateUi(
                                pluggedInfo = PluggedInfoUiModel(
                                    chargingStatus = "22 min"
                                ),
                                pluggedVehicle = PluggedVehicleUiModel(
                                    showAnimation = false,
                                    evGaugeGradient = EvColorGradients.EV_GAUGE,
                                    animationGradient = EvColorGradients.EV_RIGHT_ANIMATION_GRADIENT,
                                    chargeType = ChargeType.NONE
                                )
                            )
                        )
                    )
                )
            }
        ) as @Composable () -> Unit
    }
}
