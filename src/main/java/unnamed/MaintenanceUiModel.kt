package unnamed

import androidx.annotation.DrawableRes

/**
 * What the dynamic maintenance screen shows: the reference item heading the upcoming list, and the
 * outcome of the maintenance request (the split lists, or an error).
 */
data class MaintenanceUiModel(
    val staticMaintenanceReferenceItem: ReferenceItemUI?,
    val dynamicMaintenanceUiModel: DynamicMaintenanceUiModel?
)

sealed interface DynamicMaintenanceUiModel

/** The car's maintenances: the upcoming ones, then the past ones. */
data class MaintenanceSplitUi(
    val upcomingItems: List<TimelineItemUI>,
    val historyItems: List<TimelineItemUI>
) : DynamicMaintenanceUiModel

/** An error banner: its icon, the wording key of its text, and which of its buttons show. */
data class MaintenanceErrorUi(
    @DrawableRes val errorIconRes: Int,
    val errorLabelKey: String,
    val isRefreshVisible: Boolean = false,
    val isAssistanceVisible: Boolean = false
) : DynamicMaintenanceUiModel
