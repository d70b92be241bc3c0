/*
 * Two direction modes, CHARGE and CLIM, with fixed integer ids 0 and 1.
 */
package com.pelderio.ev.ui.features.programs.model

enum class DirectionModeUiModel(val id: Int) {
    CHARGE(0),
    CLIM(1)
}
