/*
 * Enumerates two tile modes: charge and preconditioning, with no combined value.
 */
package com.pelderio.ev.domain.programs.model

enum class ModeTileState {
    CHARGE,
    PRECONDITIONING,
}
