/*
 * Lists the states a maintenance-history screen can show: loading, an error message, a list of
 * history items, or an empty result with a title and text.
 */
package com.pelderio.maintenance.feature.maintenanceHistory

import unnamed.MaintenanceHistoryUiModel

sealed interface MaintenanceHistoryUiState {
    class LoadingState : MaintenanceHistoryUiState
    data class ErrorState(val message: String) : MaintenanceHistoryUiState
    data class HistoryState(val historyItems: List<MaintenanceHistoryUiModel>) :
        MaintenanceHistoryUiState

    data class EmptyState(val messageTitle: String, val messageText: String) :
        MaintenanceHistoryUiState
}
