package com.pelderio.maintenance.feature.maintenanceHistory

import unnamed.MaintenanceHistoryUiModel

/**
 * Screen states for maintenance history. Empty carries its own title and description text.
 */
internal sealed interface MaintenanceHistoryUiState {
    object LoadingState : MaintenanceHistoryUiState
    data class Error(val message: String) : MaintenanceHistoryUiState
    data class MaintenanceHistory(val historyItems: List<MaintenanceHistoryUiModel>) :
        MaintenanceHistoryUiState

    data class Empty(val messageTitle: String, val messageDescription: String) :
        MaintenanceHistoryUiState
}
