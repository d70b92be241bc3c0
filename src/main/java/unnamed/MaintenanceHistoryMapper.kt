/*
 * Builds the maintenance history screen texts by looking up five wording keys with getOrKey and
 * gathering the results into one MaintenanceHistoryTexts.
 */
package unnamed

import com.pelderio.core.getOrKey

class MaintenanceHistoryMapper(
    private val wording: Map<String, String>
) {

    fun execute(): MaintenanceHistoryTexts = MaintenanceHistoryTexts(
        maintenanceHistoryTitle = wording.getOrKey(KEY_MAINTEANCE_HISTORY_TITLE),
        maintenancePodTitle = wording.getOrKey(KEY_CCC_POD_TITLE),
        emptyTitle = wording.getOrKey(KEY_MAINTENANCE_HISTORY_EMPTY),
        emptyDescription = wording.getOrKey(KEY_MAINTENANCE_HISTORY_EMPTY_HELPTEXT),
        errorMessage = wording.getOrKey(KEY_MAINTENANCE_HISTORY_ERROR)
    )

    companion object {
        private const val KEY_MAINTEANCE_HISTORY_TITLE = "maintenance_history_title"
        private const val KEY_MAINTENANCE_HISTORY_EMPTY = "maintenance_history_empty"
        private const val KEY_MAINTENANCE_HISTORY_EMPTY_HELPTEXT = "maintenance_history_empty_helptext"
        private const val KEY_MAINTENANCE_HISTORY_ERROR = "maintenance_history_error"
        // The pod title is read from a ccc key rather than a maintenance_history key.
        private const val KEY_CCC_POD_TITLE = "ccc_pod_title"
    }
}
