/*
 * Two directions after deleting a program: going back or deleting the last program.
 */
package com.pelderio.ev.domain.step.create.model

enum class DeleteProgramDirectionDomain {
    BACK,
    DELETE_LAST_PROGRAM
}
