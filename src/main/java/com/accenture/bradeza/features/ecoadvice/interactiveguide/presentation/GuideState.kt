/*
 * Six singleton states in a sealed interface, so a when over GuideState can cover every case
 * without an else branch.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

sealed interface GuideState {
    object Idle : GuideState
    object Loading : GuideState
    object Empty : GuideState
    object Failure : GuideState
    object Success : GuideState
    object Offline : GuideState
}
