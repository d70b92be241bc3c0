/*
 * Closed set of calibration screen states: Loading and Error carry a message, while the other four
 * are plain singletons.
 */
package com.pelderio.virtualkey.ui.feature.calibration

sealed interface CalibrationState {
    object Idle : CalibrationState
    data class Loading(val message: String) : CalibrationState
    data class Error(val message: String) : CalibrationState
    object Success : CalibrationState

    object Cancelled : CalibrationState
    object Started : CalibrationState


}
