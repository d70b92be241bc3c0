/*
 * Defines the three states of the vehicle condition screen: Idle before any load, Empty, and a
 * loaded list of alerts.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui.viewmodel

import com.accenture.bradeza.features.connectedmaintenance.ui.model.VehicleAlertUiModel

sealed interface VehicleConditionUiState {
    class AlertsLoaded(val alertsList: List<VehicleAlertUiModel>) : VehicleConditionUiState

    object Idle : VehicleConditionUiState

    object Empty : VehicleConditionUiState
}
