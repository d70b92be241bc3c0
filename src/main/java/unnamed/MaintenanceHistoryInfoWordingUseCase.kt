/*
 * Builds the texts of the maintenance history information block and dialog from the wording map
 * given at construction, one wording key per field.
 */
package unnamed

import com.pelderio.core.getOrKey

/**
 * The texts of the maintenance history's "more information" block and dialog, read from the app's
 * wording.
 */
class MaintenanceHistoryInfoWordingUseCase(private val wording: Map<String, String>) {
    /**
     * Reads seven keys: the dialog title, two subtitle and details pairs, and the bloc text with
     * its bloc call to action. Each call builds a new model from the map.
     */
    fun execute(): MaintenanceHistoryInfoWording = MaintenanceHistoryInfoWording(
        maintenanceHistoryInfoTitle = wording.getOrKey("maintenance_history_info_title"),
        maintenanceHistoryInfoSubTitle1 = wording.getOrKey("maintenance_history_info_subtitle_1"),
        maintenanceHistoryInfoDetails1 = wording.getOrKey("maintenance_history_info_details_1"),
        maintenanceHistoryInfoSubTitle2 = wording.getOrKey("maintenance_history_info_subtitle_2"),
        maintenanceHistoryInfoDetails2 = wording.getOrKey("maintenance_history_info_details_2"),
        maintenanceHistoryInfoBloc = wording.getOrKey("maintenance_history_info_bloc"),
        maintenanceHistoryInfoBlocCta = wording.getOrKey("maintenance_history_info_bloc_cta"),
    )
}
