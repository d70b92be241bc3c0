/*
 * Builds sample dashboard models for the car page previews; both public functions call one private
 * builder and differ only in the charging status they pass.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import com.accenture.bradeza.features.carpage.ui.model.DashboardChargingStatusUi
import com.accenture.bradeza.features.carpage.ui.model.DashboardPlugStatusUi
import unnamed.BatteryStatusCockpitUiModel
import unnamed.DashboardUiModel

/** The dashboards the car page's previews show: a plugged-in hybrid, waiting or charging. */
@Suppress("ClassName")
internal object previewsDataSource {
    /**
     * Plugged in, not charging.
     */
    fun getDashboardDataPHEVPluggedIn() = dashboard(DashboardChargingStatusUi.NOT_CHARGING)

    fun getDashboardDataPHEVPluggedInCharging() = dashboard(DashboardChargingStatusUi.CHARGE_IN_PROGRESS)

    /**
     * Fixed values shared by both previews: mileage 45 km, battery level 60, plug status plugged.
     */
    private fun dashboard(charging: DashboardChargingStatusUi) = DashboardUiModel(
        batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
            mileage = "45",
            mileageUnit = "km",
            batteryLevel = 60,
            plugStatus = DashboardPlugStatusUi.PLUGGED,
            chargingStatus = charging
        )
    )
}
