/*
 * Holds the ready-to-display battery, range and plug state for a cockpit view, mostly as
 * preformatted strings.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.accenture.bradeza.features.carpage.ui.model.DashboardChargingStatusUi
import com.accenture.bradeza.features.carpage.ui.model.DashboardPlugStatusUi

/**
 * Defaults mean no data: "--" for total mileage and fuel, -1 for battery level, PLUG_UNKNOWN for
 * the plug and CHARGE_ERROR for charging.
 */
data class BatteryStatusCockpitUiModel(
    val vin: String? = "",
    val mileage: String = "",
    val totalMileage: String = "--",
    val mileageUnit: String = "",
    val autonomySubtitle: String = "",
    val fuelQuantityWithUnit: String = "--",
    val batteryLevel: Int = -1,
    val plugStatus: DashboardPlugStatusUi = DashboardPlugStatusUi.PLUG_UNKNOWN,
    val chargingStatus: DashboardChargingStatusUi? = DashboardChargingStatusUi.CHARGE_ERROR,
    val plugStateUiModel: PlugStateUi? = null,
    val lastActivityTimestamp: String = "",
    val lastActivityText: AnnotatedString = buildAnnotatedString { }
)
