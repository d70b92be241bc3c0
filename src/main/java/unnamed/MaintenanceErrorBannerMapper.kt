/*
 * Builds the maintenance calendar error wording by reading two fixed keys from the injected
 * translation map on every call, one per field.
 */
package unnamed

import com.pelderio.core.getOrKey
import javax.inject.Inject

class MaintenanceErrorBannerMapper @Inject constructor(
    @TranslateWording private val wording: Map<String, String>
) {
    fun execute() = MaintenanceCalendarErrorWording(
        maintenanceCalendarBookServiceError = wording.getOrKey("banner_title_oups"),
        maintenanceCalendarFailure = wording.getOrKey("car_maintenance_calculation_failure")
    )
}
