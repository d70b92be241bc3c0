/*
 * Reachable-area state: either a loaded ReachableArea or idle with no data.
 */
package com.pelderio.maps.ui.features.maphome

import unnamed.ReachableArea

sealed class ReachableAreaUiState {
    data class Success(val data: ReachableArea) : ReachableAreaUiState()
    object ReachableAreaIdle : ReachableAreaUiState()
}
