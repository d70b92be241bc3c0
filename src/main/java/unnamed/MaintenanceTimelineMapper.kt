package unnamed

import com.accenture.bradeza.features.maintenancedynamic.model.MaintenanceDeadline
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.maintenancerepo.maintenances.domain.model.MaintenanceItem
import com.pelderio.shared.facades.WiredErrorResponse

/**
 * One timeline row a maintenance: criticality 0 is done (grey marker), 1 as soon as possible
 * (red), 2 to plan (orange); the others take the car's colour (blue for an electric car).
 */
fun List<MaintenanceItem>.toTimelineItemUI(wording: Map<String, String>, isElectric: Boolean) = map {
    TimelineItemUI(
        date = it.date?.formatDate("LLLL yyyy").orEmpty(),
        tag = when (it.criticality) {
            1 -> wording.getOrKey("maintenance_card_tag_as_soon_as_possible")
            2 -> wording.getOrKey("maintenance_card_tag_to_plan")
            else -> null
        },
        dealerName = it.dealerName,
        mileage = it.mileage,
        labels = it.labels.orEmpty().filterNotNull().joinToString("\n"),
        deadline = when (it.criticality) {
            0 -> MaintenanceDeadline.DEADLINE_PAST
            1 -> MaintenanceDeadline.DEADLINE_RED
            2 -> MaintenanceDeadline.DEADLINE_ORANGE
            else -> if (isElectric) MaintenanceDeadline.DEADLINE_DEFAULT_ZE else MaintenanceDeadline.DEADLINE_DEFAULT_PRIMARY
        }
    )
}

/**
 * A service error that carries a message: the maintenance could not be worked out; the assistance
 * button shows when a phone number is given. Without a message, null (the caller's generic error).
 */
fun WiredErrorResponse.toMaintenanceError(displayTelephoneNumber: Boolean): MaintenanceErrorUi? =
    messages?.firstOrNull()?.let {
        MaintenanceErrorUi(R.drawable.ic_confused, "car_maintenance_calculation_failure", false, displayTelephoneNumber)
    }
