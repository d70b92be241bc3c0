/*
 * Persistent screen states: idle, an error message, or success with a guide-existence flag.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

sealed interface ViewState {
    data class Error(val message: String) : ViewState
    data class Success(val doGuideExist: Boolean) : ViewState
    object Idle : ViewState
}
