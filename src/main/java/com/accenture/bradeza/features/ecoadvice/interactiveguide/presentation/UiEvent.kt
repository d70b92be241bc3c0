/*
 * One-time commands sent from a view model to its screen, as opposed to persistent state.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

import android.os.Bundle

sealed class UiEvent {
    data class Navigate(val action: Int, val bundle: Bundle? = null) : UiEvent()
    object Dismiss : UiEvent()
    object Reload : UiEvent()
    object PopBack : UiEvent()
    object Confirm : UiEvent()
}
