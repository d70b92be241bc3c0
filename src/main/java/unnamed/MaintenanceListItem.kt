package unnamed

import com.accenture.bradeza.features.maintenancedynamic.model.MaintenanceDeadline

/** A row of the upcoming maintenance list (FutureAdapter). */
sealed interface MaintenanceListItem

/** The list's header: its title, whether the static maintenance plan has content, and the car's picture. */
data class ReferenceItemUI(
    val title: String,
    val hasStaticContent: Boolean,
    val imageCarUrl: String
) : MaintenanceListItem

/** One maintenance on the timeline: when, its tag, where, at what mileage, the operations, and its marker. */
data class TimelineItemUI(
    val date: String,
    val tag: String?,
    val dealerName: String?,
    val mileage: String?,
    val labels: String,
    val deadline: MaintenanceDeadline
) : MaintenanceListItem
