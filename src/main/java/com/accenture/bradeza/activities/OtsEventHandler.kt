/*
 * Maps each OTS view model event to a MainActivity action: show the banner, open the detail
 * dialog, open the map, remove the alert banner, or handle an error.
 */
package com.accenture.bradeza.activities

import com.accenture.bradeza.features.main.ots.presentation.OtsViewModel

// OTS ViewModel event handler.
class OtsEventHandler(private val activity: MainActivity) {
    fun handle(event: OtsViewModel.OtsEvent) {
        when (event) {
            is OtsViewModel.OtsEvent.OnShowOtsBar -> activity.showOtsBanner(event.otsAlertUiModel)

            is OtsViewModel.OtsEvent.OnNavigateToOtsDetailScreen -> activity.openOtsDetailsDialog(event.vin, event.otsType)

            is OtsViewModel.OtsEvent.OnNavigateToTakeAppointment -> activity.navigateToMap()

            is OtsViewModel.OtsEvent.OnHideOtsAlert -> {
                // indexOfChild gives -1 when the banner is not attached, so removal only runs for
                // an attached banner.
                if (activity.rootLayout.indexOfChild(activity.alertBanner) != -1) {
                    activity.rootLayout.removeView(activity.alertBanner)
                }
            }

            is OtsViewModel.OtsEvent.OnShowError -> {
                // Runs on every error, before the throttle check.
                activity.virtualKeyViewModel.getExpirationAlert()
                val currentTimestamp = System.currentTimeMillis()
                // The vehicle alerts list shows at most once per timeoutMillis. With timeoutMillis
                // 5000 and lastTimestamp 1000, an error at 4000 is skipped, and one at 6000 shows
                // the list and sets lastTimestamp to 6000.
                if (currentTimestamp - activity.lastTimestamp >= activity.timeoutMillis) {
                    activity.lastTimestamp = currentTimestamp
                    activity.vehicleConditionViewModel.showVehicleAlertsList()
                }
            }
        }
    }
}
