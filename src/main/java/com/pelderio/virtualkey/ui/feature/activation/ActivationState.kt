/*
 * Activation screen state: idle, loading with a label, or failed with a message.
 */
package com.pelderio.virtualkey.ui.feature.activation

sealed interface ActivationState {

    object Idle : ActivationState

    data class Loading(
        val label: String,
    ) : ActivationState

    data class Error(
        val message: String,
    ) : ActivationState
}
