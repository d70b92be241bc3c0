/*
 * Looks up a program type by its exact string value through a prebuilt map; from returns NULL for
 * any unmatched string, such as "charge".
 */
package com.pelderio.core.models

/**
 * program type.
 */
enum class ProgramType(val value: String) {
    CHARGE(value = "CHARGE"),
    PRECONDITIONING(value = "PRECONDITIONING"),
    CHARGE_AND_PRECONDITIONING(value = "CHARGE_AND_PRECONDITIONING"),
    NULL("");

    companion object {
        private val map = values()
            .associateBy(ProgramType::value)
        infix fun from(value: String): ProgramType = map[value] ?: NULL
    }
}
