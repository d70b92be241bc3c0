/*
 * Enumerates two outcomes a UI choice can carry: BACK or DELETE_LAST_PROGRAM.
 */
package com.pelderio.ev.ui.features.step.create.model

enum class DeleteProgramDirectionUiModel {
    BACK,
    DELETE_LAST_PROGRAM
}
