/*
 * Tile states for a program: charge, preconditioning, or both together.
 */
package com.pelderio.ev.domain.programs.model

enum class ProgramTileState {
    CHARGE,
    PRECONDITIONING,
    CHARGE_AND_PRECONDITIONING;
}
